/*
 * Abstract ManagedResource that forwards the open check, source setting, listener registration,
 * reset and close to the resource returned by getDelegate. Each subclass must supply that
 * delegate.
 */
package unnamed;

public abstract class DelegatingBase extends ManagedResource {
    /**
     * Called again for every forwarded operation and never cached, so it must return a non-null
     * resource each time.
     */
    public abstract ManagedResource getDelegate();

    @Override // unnamed.ManagedResource
    public final boolean isOpen() {
        return getDelegate().isOpen();
    }

    @Override // unnamed.ManagedResource
    public final void setSource(ErrorStatus errorType) {
        getDelegate().setSource(errorType);
    }

    @Override // unnamed.ManagedResource
    public final void addListener(ManagedResource.Listener listener) {
        getDelegate().addListener(listener);
    }

    @Override // unnamed.ManagedResource
    public final void reset() {
        getDelegate().reset();
    }

    /**
     * Unlike the other forwarders, close is not final, so a subclass can add its own steps around
     * the delegate's close.
     */
    @Override // unnamed.ManagedResource
    public void close() {
        getDelegate().close();
    }

    @Override
    public final String toString() {
        // The description names the delegate, so printing this object shows the resource that does
        // the real work.
        ObjectDescriber.Helper helper = ObjectDescriber.describe(this);
        helper.add(getDelegate(), "delegate");
        return helper.toString();
    }
}
