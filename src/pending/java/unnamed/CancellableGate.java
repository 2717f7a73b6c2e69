/*
 * Runs a listener's cancel callback at most once and tracks whether it is still running, so code
 * synchronizing on this object can wait on cancelInProgress. cancel() sets both flags under the
 * lock, runs the callback outside the lock, then clears cancelInProgress and calls notifyAll.
 */
package unnamed;

public final class CancellableGate {
    public TaskCallbackHandler listener;
    public boolean isCanceled;

    // set while the cancel callback is running; waiters are notified when it ends
    public boolean cancelInProgress;

    public final void cancel() {
        TaskCallbackHandler localHandle;
        synchronized (this) {
            // A second call returns at once, without waiting for the first callback to finish.
            if (this.isCanceled) {
                return;
            } else {
                this.isCanceled = true;
                this.cancelInProgress = true;
            }
            // The listener is read under the lock but invoked after it is released, so the
            // callback never runs while holding this monitor.
            localHandle = this.listener;
        }
        if (localHandle != null) {
            try {
                Runnable cancelAction = (Runnable) localHandle.cancelAction;
                Cancellable cancellable = (Cancellable) localHandle.cancellable;
                Runnable afterCancel = (Runnable) localHandle.afterCancel;
                // Without a cancelAction, the handler's cancellable is cancelled first and
                // afterCancel runs after it.
                if (cancelAction == null) {
                    cancellable.cancel();
                    afterCancel.run();
                } else {
                    cancelAction.run();
                }
            } catch (Throwable e) {
                // Waiters are released even when the callback throws, and the throwable is then
                // rethrown.
                synchronized (this) {
                    this.cancelInProgress = false;
                    notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.cancelInProgress = false;
            notifyAll();
        }
    }
}
