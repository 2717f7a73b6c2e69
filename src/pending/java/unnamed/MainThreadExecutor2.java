/*
 * Single-instance Executor that queues each runnable on the MainThreadHolder handler instead of
 * running it on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE("INSTANCE", 0);

    MainThreadExecutor2(String name, int ordinal) {}

    @Override
    public final void execute(Runnable runnable) {
        MainThreadHolder.getInstance().handler.post(runnable);
    }
}
