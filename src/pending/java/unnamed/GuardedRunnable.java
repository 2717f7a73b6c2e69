/*
 * Wraps a task so that its exceptions reach a DecodeExecutor.Callback, with the handling chosen by
 * a mode fixed at construction.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final DecodeExecutor.Callback callback;

    public GuardedRunnable(Runnable runnable, DecodeExecutor.Callback callback, int mode) {
        this.mode = mode;
        this.task = runnable;
        this.callback = callback;
    }

    // Mode 0 reports and rethrows failures, mode 1 only reports them, other modes also report success.
    @Override
    public final void run() {
        int mode = this.mode;
        DecodeExecutor.Callback callback = this.callback;
        Runnable r1 = this.task;
        switch (mode) {
            case 0:
                // Only Exception is caught, so an Error thrown by the task escapes in every mode
                // without reaching the callback.
                try {
                    r1.run();
                    return;
                } catch (Exception e) {
                    callback.callbackInput(e);
                    // Rethrowing after reporting lets the failure still propagate to whoever
                    // called run.
                    throw e;
                }
            case 1:
                try {
                    r1.run();
                    return;
                } catch (Exception e2) {
                    callback.callbackInput(e2);
                    return;
                }
            default:
                try {
                    r1.run();
                    // onImageDecoded is called, with null, only after the task returns normally.
                    callback.onImageDecoded(null);
                    return;
                } catch (Exception e3) {
                    callback.callbackInput(e3);
                    return;
                }
        }
    }
}
