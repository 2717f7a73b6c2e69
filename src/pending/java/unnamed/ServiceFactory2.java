/*
 * Each get call pulls one value from each of the three providers, in the order context, store,
 * cache, and returns a new CacheManager. The factory keeps nothing between calls, so any sharing
 * depends on the providers.
 */
package unnamed;

import android.content.Context;

/** Builds a CacheManager from a context and two caches supplied by providers. */
public final class ServiceFactory2 implements InstanceProvider {
   public ServiceFactory2(InstanceProvider contextProvider, InstanceProvider storeProvider, InstanceProvider cacheProvider) {
      this.contextProvider = contextProvider;
      this.storeProvider = storeProvider;
      this.cacheProvider = cacheProvider;
   }
   public final InstanceProvider contextProvider;
   public final InstanceProvider storeProvider;
   public final InstanceProvider cacheProvider;

   @Override
   public final Object get() {
      // Each provider must return the expected type or the cast throws ClassCastException. Store
      // and cache are both typed Cache, so their order in the constructor call matters.
      Context context = (Context)this.contextProvider.get();
      Cache store = (Cache)this.storeProvider.get();
      Cache cache = (Cache)this.cacheProvider.get();
      return new CacheManager(context, store, cache);
   }
}
