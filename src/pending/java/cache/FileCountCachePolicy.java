/*
 * Caching policy that accepts a request only when both of its dimensions exceed 100 pixels. It
 * reports availability from a throttled count of the files in a shared cache directory.
 */
package cache;

import android.os.SystemClock;

import size.CacheRequest;
import size.CacheSize;
import size.FixedSize;

public final class FileCountCachePolicy implements CachePolicy {
   public final boolean isAvailable() {
      boolean hasCapacity;
      synchronized(FileCountState.LOCK) {
         // Re-count the cache directory every 30 calls or after 30 seconds
         if(FileCountState.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCountState.lastCheckTime + 30000L) {
            FileCountState.checkCount = 0;
            FileCountState.lastCheckTime = SystemClock.uptimeMillis();
            String[] files = FileCountState.CACHE_DIR.list();
            // A null listing counts as zero files, so an unlistable directory reports capacity. A
            // count of 800 or more reports none.
            FileCountState.hasCapacity = (files == null ? new String[0] : files).length < 800;
         }

         hasCapacity = FileCountState.hasCapacity;
      }

      return hasCapacity;
   }

   public final boolean accepts(CacheRequest request) {
      CacheSize size = request.first;
      int pixels;
      if(size instanceof FixedSize) {
         pixels = ((FixedSize)size).pixels;
      } else {
         // A size that is not fixed counts as unbounded, so it passes the 100-pixel test. For
         // example, 200 by 50 is rejected and 200 by 200 is accepted.
         pixels = Integer.MAX_VALUE;
      }

      boolean notAccepted = false;
      boolean accepted = notAccepted;
      if(pixels > 100) {
         size = request.second;
         if(size instanceof FixedSize) {
            pixels = ((FixedSize)size).pixels;
         } else {
            pixels = Integer.MAX_VALUE;
         }

         accepted = notAccepted;
         if(pixels > 100) {
            accepted = true;
         }
      }

      return accepted;
   }
}
