/*
 * Abstract RpcChannel that forwards getName and createCall unchanged to the wrapped delegate
 * channel. These two methods and toString are final, so subclasses can't change forwarding.
 * toString reports the delegate under the label "delegate".
 */
package unnamed;

public abstract class DelegatingWrapper extends RpcChannel {
    public final RpcChannel delegate;

    public DelegatingWrapper(RpcChannel delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getName() {
        return delegate.getName();
    }

    @Override
    public final RpcCall createCall(MethodSpec method, CallSettings options) {
        return delegate.createCall(method, options);
    }

    @Override
    public final String toString() {
        ToStringHelpers.Helper helper = ToStringHelpers.of(this);
        helper.add(delegate, "delegate");
        return helper.toString();
    }
}
