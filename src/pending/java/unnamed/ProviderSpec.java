/*
 * Context element type whose lookup key is the shared ProviderSpecKey singleton, exposed as KEY.
 */
package unnamed;

public interface ProviderSpec extends ContextElement {

    public static final ProviderSpecKey KEY = ProviderSpecKey.INSTANCE;
}
