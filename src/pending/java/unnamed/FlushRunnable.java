/*
 * Runnable that flushes the task runner's scheduler each time it runs, on whatever thread calls
 * it.
 */
package unnamed;

public class FlushRunnable implements Runnable {

    public final TaskRunner2 runner;

    public FlushRunnable(TaskRunner2 taskRunner2) {
        this.runner = taskRunner2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runner.scheduler.flush();
    }
}
