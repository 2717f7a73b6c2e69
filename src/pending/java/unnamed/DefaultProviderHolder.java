/*
 * Exposes Provider.DEFAULT as a constant fixed when the interface initializes.
 */
package unnamed;

public interface DefaultProviderHolder {

    public static final Provider DEFAULT_PROVIDER = createDefaultProvider();


    public static Provider createDefaultProvider() {
        return Provider.DEFAULT;
    }
}
