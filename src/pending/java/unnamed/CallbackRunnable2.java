/*
 * Runs a DeferredUpdater's scheduled refresh, and skips the refresh when the updater's state is
 * inactive.
 */
package unnamed;

public class CallbackRunnable2 implements Runnable {
    public final DeferredUpdater target;

    public CallbackRunnable2(DeferredUpdater updater) {
        this.target = updater;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferredUpdater updater = this.target;
        // Cleared even when no refresh follows, so the updater stops pointing at this fired task.
        updater.pendingTask = null;
        if (updater.state.isActive()) {
            updater.refresh();
        }
    }
}
