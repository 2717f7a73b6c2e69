/*
 * Runs each submitted task synchronously on the calling thread, through one shared instance, so
 * execute returns only after the task finishes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public static final DirectExecutor2 INSTANCE = new DirectExecutor2();

    private DirectExecutor2() {
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
