/*
 * When run, logs "Terminated" at INFO through the worker's logger and then unregisters the worker
 * from its registry.
 */
package unnamed;

public class TerminationRunnable implements Runnable {
    public final Worker manager;

    public TerminationRunnable(Worker worker) {
        this.manager = worker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.manager.logger.log(EventLogger.LogLevel.INFO, "Terminated");
        // The log entry comes first, so it is written even if unregister throws.
        this.manager.registry.unregister(this.manager);
    }
}
