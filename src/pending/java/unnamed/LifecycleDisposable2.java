/*
 * Dispose handle. It passes the stored observer to the owner's lifecycle when both exist, then
 * sets the tracker's state from the ON_DESTROY event and calls update.
 */
package unnamed;

public final class LifecycleDisposable2 implements DisposeHandle {
    public final LifecycleSource owner;
    public final androidx.lifecycle.n observer;
    public final LifecycleStateTracker tracker;

    public LifecycleDisposable2(LifecycleSource owner, androidx.lifecycle.n observer, LifecycleStateTracker tracker) {
        this.owner = owner;
        this.observer = observer;
        this.tracker = tracker;
    }

    @Override
    public final void dispose() {
        LifecycleSource owner = this.owner;
        // A null owner or a null lifecycle skips only the lifecycle call; the tracker is still
        // moved to the ON_DESTROY state.
        if (owner != null) {
            androidx.lifecycle.i lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.c(this.observer);
            }
        }

        androidx.lifecycle.i.a event = androidx.lifecycle.i.a.ON_DESTROY;
        LifecycleStateTracker tracker = this.tracker;
        // The state is assigned before update runs, so update sees the new value.
        tracker.state = event.a();
        tracker.update();
    }
}
