package unnamed;

public final class DataStoreHolder implements StoreOwner {
    public final wpj store;
    public final CoroutineContextHolder scope;

    public DataStoreHolder(wpj dataStore, CoroutineContextHolder coroutineContextHolder) {
        // getClass rejects null arguments with NullPointerException before any field is assigned.
        dataStore.getClass();
        coroutineContextHolder.getClass();
        this.store = dataStore;
        this.scope = coroutineContextHolder;
    }
}
