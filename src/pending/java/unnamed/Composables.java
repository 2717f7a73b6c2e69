/*
 * Composable that runs the given page content inside a restart group, and skips it when the
 * composer reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class Composables {
    public static final Composables INSTANCE = new Composables();

    public final void Content(ContentLambda pageContent, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2101003086);
        int changed = (composerImpl.changed(this) ? 32 : 16) | i;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            pageContent.invoke(composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a lambda that reruns Content with the same page content and flags when
            // this scope is invalidated.
            scope.updateScope(new ComposeLambdaDispatcher(this, pageContent, i, 4));
        }
    }
}
