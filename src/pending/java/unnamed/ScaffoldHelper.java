/*
 * Compose function that renders a container whose content is an option row. The row is built from
 * the enabled flag, a primary action and three option actions, and dismissAction goes to the
 * container. It runs inside a restart group: the changed bits are combined with per-argument
 * change flags, the body runs only when the composer allows it, and otherwise the group is
 * skipped. Afterwards a ScaffoldRecomposer holding the same arguments is registered so the
 * function can run again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public abstract class ScaffoldHelper {
    public static final void renderScaffold(final boolean enabled, final Function0 primaryAction, final Function0 dismissAction, final Function0 firstOptionAction, final Function0 secondOptionAction, final Function0 thirdOptionAction, Composer composer, final int changed) {
        // All five callbacks are null-checked up front, so a null one throws NullPointerException
        // before composition starts.
        primaryAction.getClass();
        dismissAction.getClass();
        firstOptionAction.getClass();
        secondOptionAction.getClass();
        thirdOptionAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(395906243);
        // Only enabled and the three option actions add change flags; primaryAction and
        // dismissAction add none.
        int dirty = changed | (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changedInstance(firstOptionAction) ? 2048 : 1024) | (composerImpl.changedInstance(secondOptionAction) ? 16384 : 8192) | (composerImpl.changedInstance(thirdOptionAction) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            CompositionLocalRef localRef = ComposeLocals.DEFAULT;
            // Spacing tokens are read from the current composition and passed into the row
            // content.
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocal.CURRENT);
            UiHelpers.renderContainer(null, dismissAction, null, 0L, ComposableLambdas.create(1768926694, new OptionRowContent(spacingTokens, primaryAction, enabled, firstOptionAction, secondOptionAction, thirdOptionAction), composerImpl), composerImpl, 24624, 13);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart scope receives the caller's original changed value, not the computed
            // flags.
            restartScope.updateScope(new ScaffoldRecomposer(enabled, primaryAction, dismissAction, firstOptionAction, secondOptionAction, thirdOptionAction, changed));
        }
    }
}
