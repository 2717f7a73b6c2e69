/*
 * Forwards run and toString to the wrapped task, so it runs and prints exactly like that task.
 */
package unnamed;

public class RunnableWrapper implements Runnable {
    public final Runnable task;

    public RunnableWrapper(hlg owner, Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        return task.toString();
    }
}
