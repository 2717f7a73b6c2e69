/*
 * Memory cache that holds entries in a SizeTracker up to a total weight, with a delegate cache
 * behind it. put stores an entry and trims to the cap, or sends an entry heavier than the cap
 * straight to the delegate; replaced and removed entries are handed to the delegate through
 * entryRemoved. get reads only this cache, not the delegate.
 */
package unnamed;

import java.util.Map;

public final class SizeBoundedCache implements BoundedMemoryCache {
   public final long maxSize;
   public final KeyedCache2 delegate;
   public final SizeTracker sizeTracker;

   public SizeBoundedCache(long maxSize, KeyedCache2 delegate) {
      this.maxSize = maxSize;
      this.delegate = delegate;
      this.sizeTracker = new SizeTracker(maxSize) {
         // Entries evicted from this cache are handed over to the delegate.
         @Override
         public final void entryRemoved(Object key, Object oldValue, Object newValue) {
            MemoryKey memoryKey = (MemoryKey) key;
            SizeBoundedCache.Entry entry = (SizeBoundedCache.Entry) oldValue;
            SizeBoundedCache.this.delegate.put(memoryKey, entry.value, entry.headers, entry.weight);
         }

         @Override
         public final long measure(Object key, Object value) {
            MemoryKey memoryKey = (MemoryKey) key;
            return ((SizeBoundedCache.Entry) value).weight;
         }
      };
   }

   @Override
   public final void put(MemoryKey key, CachedImage image, Map headers, long weight) {
      SizeTracker tracker = this.sizeTracker;
      long trackerMaxSize = tracker.maxSize;
      Map map = tracker.map;
      // Fits under the cap: with sizes counted as weights, cap 100 and size 70, a 40-weight entry
      // replacing a 30-weight one gives 70 + 40 − 30 = 80, the old entry goes to the delegate, and
      // trimToSize handles any excess.
      if (weight <= trackerMaxSize) {
         SizeBoundedCache.Entry entry = new SizeBoundedCache.Entry(image, headers, weight);
         Object previous = map.put(key, entry);
         long currentSize = tracker.size();
         tracker.size = tracker.sizeOf(key, entry) + currentSize;
         if (previous != null) {
            tracker.size = tracker.size() - tracker.sizeOf(key, previous);
            tracker.entryRemoved(key, previous, entry);
         }
         tracker.trimToSize(tracker.maxSize);
         return;
      }
      // Heavier than the cap, e.g. 150 against 100: an entry already under key leaves this cache,
      // reaching the delegate via entryRemoved, then the new one goes to the delegate directly.
      Object previous = map.remove(key);
      if (previous != null) {
         tracker.size = tracker.size() - tracker.sizeOf(key, previous);
         tracker.entryRemoved(key, previous, null);
      }
      this.delegate.put(key, image, headers, weight);
   }

   @Override
   public final boolean remove(MemoryKey key) {
      SizeTracker tracker = this.sizeTracker;
      Object removed = tracker.map.remove(key);
      // Removal still hands the old entry to the delegate via entryRemoved; the return value
      // reports whether this cache held the key.
      if (removed != null) {
         tracker.size = tracker.size() - tracker.sizeOf(key, removed);
         tracker.entryRemoved(key, removed, null);
      }
      return removed != null;
   }

   @Override
   public final MemoryValue get(MemoryKey key) {
      SizeBoundedCache.Entry entry = (SizeBoundedCache.Entry) this.sizeTracker.map.get(key);
      if (entry != null) {
         return new MemoryValue(entry.value, entry.headers);
      }
      return null;
   }

   @Override
   public final void clear() {
      // -1 is below any size, even 0, so trimming to it asks for every entry to go.
      this.sizeTracker.trimToSize(-1L);
   }

   @Override
   public final void resize(long maxSize) {
      SizeTracker tracker = this.sizeTracker;
      // The cap is stored before trimming, so a smaller value evicts at once and later puts check
      // against it.
      tracker.maxSize = maxSize;
      tracker.trimToSize(maxSize);
   }

   @Override
   public final void trimToSize(long size) {
      this.sizeTracker.trimToSize(size);
   }

   @Override
   public final long getMaxSize() {
      return this.sizeTracker.maxSize;
   }

   @Override
   public final long getSize() {
      return this.sizeTracker.size();
   }

   public static final class Entry {
      public final CachedImage value;
      public final Map headers;
      public final long weight;

      public Entry(CachedImage value, Map<String, ? extends Object> headers, long weight) {
         this.value = value;
         this.headers = headers;
         this.weight = weight;
      }
   }
}
