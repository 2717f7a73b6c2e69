/*
 * Exposes one DependencyProvider, held in a final field, as a ProviderHandle.
 */
package unnamed;

public final class ProviderWrapper2 implements ProviderHandle {
    public final DependencyProvider provider;

    public ProviderWrapper2(DependencyProvider provider) {
        this.provider = provider;
    }
}
