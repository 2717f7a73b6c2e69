/*
 * Holds shared Executor singletons: one queues tasks on the main handler, the other runs them at
 * once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutors {

    private MainThreadExecutors() {
    }
    public static final Executor mainThreadExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // Returns before the task runs; the task runs later on the handler's thread in
            // message-queue order.
            Utils.mainHandler().post(runnable);
        }
    };
    public static final Executor immediateExecutor;


    static {
        new Executor() {
            @Override // java.util.concurrent.Executor
            public final void execute(Runnable runnable) {
                Utils.mainHandler().postAtFrontOfQueue(runnable);
            }
        };
        immediateExecutor = new Executor() {
            @Override // java.util.concurrent.Executor
            public final void execute(Runnable runnable) {
                // Runs synchronously on whichever thread calls execute, so any exception the task
                // throws reaches that caller.
                runnable.run();
            }
        };
    }
}
