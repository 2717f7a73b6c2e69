/*
 * Disposal handle pairing a subscription with a holder: disposing cancels the subscription first,
 * then clears the holder's current reference.
 */
package unnamed;

public final class ScopedDisposable implements Disposable2 {
    public final Subscription handle;
    public final Holder holder;

    public ScopedDisposable(Subscription subscription, Holder holder) {
        this.handle = subscription;
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        this.handle.cancel();
        this.holder.current = null;
    }
}
