/*
 * Compose callback that draws the icon of the captured RemoteAction, or skips to the end of its
 * group when the composer reports that nothing needs to run.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.app.RemoteAction;

import kotlin.Unit;

public final class ActionIconRenderer implements TriFunction {
    public final RemoteAction $action;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long colorValue = ((Color) obj).element;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Only bits 0 and 4 of changed matter here: a value of 16 gives false, and 17, 1 or 0 give
        // true.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        // The force bit (bit 0) is passed along so the composer can run the body even when
        // shouldRun is false.
        if (composerImpl.shouldExecute(shouldRun, force)) {
            GroupKey invocationKey = ComposerKeys.invocationKey;
            RemoteActionIcon.INSTANCE.Content(this.$action.getIcon(), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ActionIconRenderer(RemoteAction remoteAction) {
        this.$action = remoteAction;
    }
}
