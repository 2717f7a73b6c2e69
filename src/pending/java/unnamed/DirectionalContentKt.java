/*
 * Composes primary and secondary content with the layout direction forced to left-to-right,
 * handing the current SpacingTokens to the body. It follows the restart-group pattern: change
 * flags for the two lambdas are folded into a bitmask that decides whether to run or skip, and the
 * end of the group registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public abstract class DirectionalContentKt {
    public static final void DirectionalContent(int changed, Composer composer, Modifier modifier, Function0 primary, Function0 secondary) {
        primary.getClass();
        secondary.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1742103895);
        // 4 or 2 records whether primary changed and 32 or 16 whether secondary changed; 0x180 is
        // always set.
        int changed2 = (composerImpl.changedInstance(primary) ? 4 : 2) | changed | (composerImpl.changedInstance(secondary) ? 32 : 16) | 0x180;
        if (composerImpl.shouldExecute((changed2 & 0x93) != 146, changed2 & 1)) {
            // In the executed branch the passed modifier is always replaced by the empty
            // Modifier.Companion.
            modifier = Modifier.Companion;
            ComposeKey composeKey = ComposeNodeDefaults.marker;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensLocal.current);
            // content is always laid out left-to-right
            ResourceUtils.provide(CompositionLocals.layoutDirection.provides(LayoutDir.Ltr),
                    ComposeHelpers.composableLambda(-1673826839, new DirectionalContentBody(modifier, spacingTokens, primary, secondary), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartLambda(primary, secondary, modifier2, changed, 2));
        }
    }
}
