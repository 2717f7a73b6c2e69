/*
 * Runnable bound to one task target; run throws NullPointerException when that target is null.
 */
package unnamed;

public class DeferredRunnable implements Runnable {
    public final TaskTarget target;

    public DeferredRunnable(TaskTarget target, long delay) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.getClass();
    }
}
