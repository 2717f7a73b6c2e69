/*
 * Dispose handle that unsubscribes its DelayedRunner from the owning SubscriptionRegistry; every
 * dispose call repeats that unsubscribe.
 */
package unnamed;

public final class SubscriptionHandle implements DisposeHandle {
    public final SubscriptionRegistry owner;
    public final DelayedRunner subscriber;

    public SubscriptionHandle(SubscriptionRegistry owner, DelayedRunner subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void dispose() {
        this.owner.unsubscribe(this.subscriber);
    }
}
