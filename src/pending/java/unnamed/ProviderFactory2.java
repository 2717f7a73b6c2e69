/*
 * Returns a new DefaultServiceProvider while the shared instance is null, and a new
 * FallbackServiceProvider otherwise.
 */
package unnamed;

public final class ProviderFactory2 {
    public static ServiceProvider create() {
        if (DefaultServiceProvider.sharedInstance == null) {
            return new DefaultServiceProvider();
        }
        return new FallbackServiceProvider();
    }
}
