/*
 * Runnable that, when run, calls handleRun on the outer object of the delegate it was built with.
 */
package unnamed;

public final class ForwardingRunnable
implements Runnable {
    public final HostController.Delegate target;

    public ForwardingRunnable(HostController.Delegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void run() {
        this.target.outer.handleRun();
    }
}
