/*
 * Holds a store together with a coroutine dispatcher. The constructor throws NullPointerException
 * if either argument is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
public final class DataStoreHolder implements StoreOwner {
    public final wpj store;
    public final CoroutineDispatcher scope;

    public DataStoreHolder(wpj dataStore, CoroutineDispatcher coroutineContextHolder) {
        dataStore.getClass();
        coroutineContextHolder.getClass();
        this.store = dataStore;
        this.scope = coroutineContextHolder;
    }
}
