/*
 * Returns the started Koin application state from KoinApplicationHolder.
 */
package unnamed;

public interface KoinAccessor {
    static StoreState getKoin() {
        KoinBootstrap.INSTANCE.getClass();
        KoinApplicationHolder.INSTANCE.getClass();
        StoreState koinApp = KoinApplicationHolder.instance;
        if (koinApp != null) {
            return koinApp;
        }
        // When the holder is null, fail is called, and null is returned if that call does not
        // throw.
        CoroutineErrors.fail("KoinApplication has not been started");
        return null;
    }
}
