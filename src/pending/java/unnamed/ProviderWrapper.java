/*
 * Holds a ProviderSource; getClass throws NullPointerException on null.
 */
package unnamed;

public final class ProviderWrapper implements ProviderContract {
    public final ProviderSource delegate;

    public ProviderWrapper(ProviderSource delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
