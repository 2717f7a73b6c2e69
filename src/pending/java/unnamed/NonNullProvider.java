/*
 * Passes through the delegate's value and reports a failure through CoroutineErrors.fail when that
 * value is null.
 */
package unnamed;

public final class NonNullProvider implements InstanceProvider {
    public final InstanceProvider delegate;

    public NonNullProvider(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate's value must be a ProvidedComponent; any other non-null type fails the cast
        // with ClassCastException.
        ProvidedComponent component = (ProvidedComponent) this.delegate.get();
        if (component != null) {
            return component;
        }
        CoroutineErrors.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
