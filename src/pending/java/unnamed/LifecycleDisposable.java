/*
 * Pairs a lifecycle holder with an observer, so that dispose passes that observer to c on the
 * holder's current lifecycle.
 */
package unnamed;

public final class LifecycleDisposable implements Disposable2 {
    public final androidx.lifecycle.n observer;
    public final LifecycleHolder owner;

    public LifecycleDisposable(final LifecycleHolder owner, final androidx.lifecycle.n observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() { this.owner.getLifecycle().c(this.observer); }
}
