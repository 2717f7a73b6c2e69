/*
 * Executor whose behaviour is fixed by mode at construction. directExecutor uses mode 3, which
 * falls to the default branch and behaves exactly like mode 1.
 */
package app.imageloader;

import java.util.concurrent.Executor;

public final class ThreadingExecutor implements Executor {
    public static final ThreadingExecutor directExecutor = new ThreadingExecutor(3);
    // 0: main thread, 1: caller thread, 2: new thread, other: caller thread
    public final int mode;

    public ThreadingExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                Constants.getMainHandler().post(runnable);
                break;
            case 1:
                // The task finishes before execute returns, so any exception it throws reaches the
                // caller.
                runnable.run();
                break;
            case 2:
                // Each task gets its own new thread; no thread is reused.
                new Thread(runnable).start();
                break;
            default:
                runnable.run();
        }
    }
}
