/*
 * Forwards every EventHandler callback to whatever getDelegate returns, calling it afresh on each
 * call so a subclass can change the target between calls.
 */
package unnamed;

public abstract class DelegatingHandler implements EventHandler
{
    @Override
    public final void onEvent(final Event event) {
        this.getDelegate().onEvent(event);
    }
    
    @Override
    public void onStatus(final ErrorType2 errorType2, final DeliveryStatus deliveryStatus, final ErrorContext errorContext) {
        this.getDelegate().onStatus(errorType2, deliveryStatus, errorContext);
    }
    
    @Override
    public final void onClose(final ErrorContext errorContext) {
        this.getDelegate().onClose(errorContext);
    }
    
    @Override
    public final void onFinish() {
        this.getDelegate().onFinish();
    }
    
    public abstract EventHandler getDelegate();
    
    @Override
    public final String toString() {
        // Prints the current delegate under the name delegate.
        final ObjectsHelper.Helper helper = ObjectsHelper.toStringHelper(this);
        helper.add(this.getDelegate(), "delegate");
        return helper.toString();
    }
}
