/*
 * Forwards every ForwardableService call to a wrapped service. Subclasses may override name,
 * shutdown and handleError, while start, handleResult and toString are final.
 */
package unnamed;

public abstract class ForwardingDelegate extends ForwardableService {
    public final ForwardableService delegate;

    public ForwardingDelegate(ForwardableService delegate) {
        // A null delegate fails here with this message rather than on the first forwarded call.
        Checks.checkNotNull(delegate, "delegate can not be null");
        this.delegate = delegate;
    }

    @Override
    public String name() {
        return this.delegate.name();
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final void handleResult(ForwardableService.Listener listener) {
        this.delegate.handleResult(listener);
    }

    @Override
    public void handleError(ForwardableService.Listener listener) {
        this.delegate.handleError(listener);
    }

    @Override
    public final String toString() {
        ToStrings.Helper helper = ToStrings.of(this);
        // The text shows this object's name with the delegate labelled.
        helper.add(this.delegate, "delegate");
        return helper.toString();
    }
}
