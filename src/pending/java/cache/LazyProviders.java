/*
 * Holds two lazily built service configuration values, created from codes 0 and 1 on first access.
 */
package cache;

import core.Lazy;
import core.LazyKt;

public abstract class LazyProviders {
   public static final Lazy primaryServices;
   public static final Lazy secondaryServices;

   static {
      primaryServices = LazyKt.lazy(new DefaultProviderFactory(0));
      secondaryServices = LazyKt.lazy(new DefaultProviderFactory(1));
   }
}
