/*
 * Builds a CacheHandle around a SizeBoundedCache whose size cap comes from the factory set by
 * setMaxSizePercent. One CacheStats object serves as both the cache's delegate and the handle's
 * stats.
 */
package unnamed;

import android.content.Context;

public final class CacheBuilder {
   public PercentSizeFactory sizeFactory;

   public final CacheHandle build() {
      CacheStats stats = new CacheStats();
      PercentSizeFactory sizeFactory = this.sizeFactory;
      if (sizeFactory != null) {
         long maxSize = ((Number) sizeFactory.invoke()).longValue();
         SizeBoundedCache cache = new SizeBoundedCache(maxSize, stats);
         return new CacheHandle(cache, stats);
      }
      // Reached when no valid percent was ever set; an out-of-range percent only logs.
      CoroutineErrors.fail("maxSizeBytesFactory == null");
      return null;
   }

   public final void setMaxSizePercent(double percent, Context context) {
      if (0.0 <= percent && percent <= 1.0) {
         this.sizeFactory = new PercentSizeFactory(percent, context);
         return;
      }
      ErrorLogger.log("percent must be in the range [0.0, 1.0].");
   }
}
