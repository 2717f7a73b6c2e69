/*
 * Singleton holding two store holders, each made by passing a ServiceFactory (variants 19 and 20)
 * to LazyModeFactory.createLazy during class initialization.
 */
package unnamed;

public final class StoreHolder {
    public static final StoreHolder INSTANCE;
    public static final LazyHolder2 preferencesStore;
    public static final LazyHolder2 protoStore;

    static {
        StoreHolder storeHolder = new StoreHolder();
        INSTANCE = storeHolder;
        preferencesStore = LazyModeFactory.createLazy(new ServiceFactory(19));
        protoStore = LazyModeFactory.createLazy(new ServiceFactory(20));
    }

    private StoreHolder() {
    }
}
