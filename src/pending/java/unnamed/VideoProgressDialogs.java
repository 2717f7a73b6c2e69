/*
 * Composable that renders the video progress dialog surface, handing the texts, error flag and
 * both callbacks to an OptionRowContent lambda. It skips the work when the composer reports that
 * nothing changed. On either path it registers a restart lambda with the same arguments, so the
 * composer can rerun it on recomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class VideoProgressDialogs {
    static {
        new VideoProcessingTexts("Creating your video", "This usually takes about a minute", "Hide", "Something went wrong", "Close");
    }

    public static final void showVideoProgressDialog(VideoProcessingTexts texts, boolean isError, Function0<Unit> onDisplay, Function0<Unit> onClose, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(490482010);
        // Builds change flags for each argument, with a changed or unchanged bit per argument and
        // 0x6000 for the modifier. With every argument unchanged and changed = 0, left & 0x2493 =
        // 2 + 16 + 128 + 1024 + 8192 = 9362, which allows skipping.
        int left = changed | (composerImpl.changed(texts) ? 4 : 2) | (composerImpl.changed(isError) ? 32 : 16) | (composerImpl.changedInstance(onDisplay) ? 256 : 128) | (composerImpl.changedInstance(onClose) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((left & 0x2493) != 9362, left & 1)) {
            ModifierChain baseModifier = Modifier.Companion;
            ComposeKey defaultKey = ComposeNodeDefaults.defaultKey;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.local);
            SurfaceComposable.render(baseModifier, null, null, null, null, 0, ColorResources.colorResource(composerImpl, 2131099730), 0L, null, ComposableLambdas.composableLambda(-1250692501, new OptionRowContent(spacing, isError, sizes, texts, onClose, onDisplay), composerImpl), composerImpl, 805306374, 446);
            usedModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is passed to the restart lambda. The rendering
            // branch passes Modifier.Companion instead.
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaDispatcher2(texts, isError, onDisplay, onClose, usedModifier, changed));
        }

    }
}
