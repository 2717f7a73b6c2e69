/*
 * Composes the video generation screen. VideoGenContent checks its arguments and works out which
 * of them changed, then either renders a scaffold with a top bar and body or skips. The top bar
 * and body are lambdas remembered under fixed keys and built from the arguments, the consumed
 * spacing tokens and a background value. After the group ends, it stores a SurfaceInvoker holding
 * every argument on the returned scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoGenScreen {
    public static final int INSTANCE;

    static {
        INSTANCE = 0;
        new VideoGenStrings("Video Gen", "Create from image", "Choose a style", "Pick an effect to animate your photo", "History",
                "Nothing here yet", "Your generated videos will be stored here.");
    }

    public static final void VideoGenContent(List sections, List photo, VideoGenStrings strings, int selectedTab,
            boolean selectionMode, boolean showBack, boolean stylesLoading, boolean historyLoading,
            Function0 onBack, Function1 onStyleClick, Function0 onRetry, Function1 onHistoryClick, Function0 onDismiss,
            Modifier modifier, Composer composer, int changed) {
        // getClass on each required reference throws NullPointerException early when that
        // reference is null. strings and modifier are not checked this way.
        sections.getClass();
        photo.getClass();
        onBack.getClass();
        onStyleClick.getClass();
        onRetry.getClass();
        onHistoryClick.getClass();
        onDismiss.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1044271204);
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter owns two bits of dirty, filled only when the caller left them 0; the
            // higher bit means changed and the lower means same. For the two lists, caller bit 8
            // or 0x40 picks changedInstance over changed.
            dirty = (((changed & 8) == 0 ? impl.changed(sections) : impl.changedInstance(sections)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(photo) : impl.changedInstance(photo)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(strings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(selectedTab) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(selectionMode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(showBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(stylesLoading) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changed(historyLoading) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(onBack) ? 67108864 : 33554432;
        }
        int dirtyFirst = (changed & 0x30000000) == 0 ? dirty | (impl.changedInstance(onStyleClick) ? 536870912 : 268435456) : dirty;
        // The last three lambdas are always compared rather than read from changed. 0xc00 supplies
        // the 0x400 bit that the skip test below needs.
        int dirtySecond = (impl.changedInstance(onRetry) ? 4 : 2) | (impl.changedInstance(onHistoryClick) ? 32 : 16)
                | (!impl.changedInstance(onDismiss) ? 128 : 256) | 0xc00;
        Modifier appliedModifier;
        // Skips only if all ten first-word slots and the three lambda slots read same and force is
        // clear. 0x12492492 and 0x492 are exactly those same bits. For example, a changed onRetry
        // makes the second test give 1168 instead of 1170, so the body runs.
        if (impl.shouldRun(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378 || (dirtySecond & 0x493) != 1170)) {
            ModifierChain screenModifier = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
            SpacingTokens spacing = (SpacingTokens) impl.consume(SpacingLocals.LOCAL);
            long background = ColorResources.color(impl, 2131099730);
            ScreenScaffold.render(screenModifier,
                    ComposableLambdas.remember(-1733182624, new VideoGenTopBar(strings, onBack, showBack, selectionMode, spacing, onDismiss, selectedTab), impl),
                    null, null, null, 0, background, 0L, null,
                    ComposableLambdas.remember(885441899, new VideoGenBody(spacing, stylesLoading, sections, onStyleClick, strings, onRetry, historyLoading, photo, onHistoryClick), impl),
                    impl, 805306422, 444);
            // When the body runs, the modifier handed on is Modifier.Companion, not the modifier
            // argument.
            appliedModifier = screenModifier;
        } else {
            impl.skipToEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The updater receives the original changed value and the chosen modifier, together
            // with every other argument.
            scope.updater = new SurfaceInvoker(sections, photo, strings, selectedTab, selectionMode, showBack, stylesLoading,
                    historyLoading, onBack, onStyleClick, onRetry, onHistoryClick, onDismiss, appliedModifier, changed);
        }
    }
}
