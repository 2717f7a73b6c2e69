/*
 * Caches bitmaps per CacheKey through weak references only, so a bitmap held nowhere else can
 * still be collected. Each key holds a list of entries ordered by descending generation. c
 * inserts, b returns the first entry that is still reachable, and a purges on request, and all
 * three lock the instance. Every eleventh b or c call since the last purge runs trimToSize, which
 * resets the counter.
 */
package unnamed

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class LruBitmapCache : h6k {
    @Synchronized
    override fun a(level: Int) {
        // Levels below 10, and exactly 20, leave the cache untouched; every other level purges
        // collected entries.
        if (level < 10 || level == 20) return
        trimToSize()
    }


    @Synchronized
    override fun b(key: CacheKey): BitmapResult? {
        val list = entriesByKey.get(key) ?: return null
        val size = list.size
        var result: BitmapResult? = null
        for (i in 0..<size) {
            val b1 = list[i]
            var bitmap = b1.bitmapRef.get()
            val yac1 = if (bitmap != null) BitmapResult(bitmap, b1.extras) else null

            if (yac1 != null) {
                result = yac1
                break
            }
        }
        // Post-increment tests the old count: calls 1 to 10 pass, and the 11th sees 10 and trims,
        // which resets the count to 0.
        if (operationCount++ >= 10) trimToSize()
        return result
    }

    @Synchronized
    override fun c(key: CacheKey, bitmap: Bitmap, extras: Map<String, *>, generation: Int) {
        val a1 = entriesByKey;
        val k2 = key;
        var got = a1.get(k2);
        if (got == null) {
            var hValue = ArrayList<LruBitmapCache.Entry>();
            a1.put(k2, hValue);
            got = hValue;
        }
        val list = got;
        val h1 = System.identityHashCode(bitmap);
        val entry = LruBitmapCache.Entry(h1, WeakReference<Bitmap>(bitmap), extras, generation);
        val size = list.size;
        // Entries stay ordered by descending generation; the same bitmap is replaced in place.
        var placed = false;
        // Example: with generations [5,3], a new 4 skips index 0 and is inserted at index 1,
        // giving [5,4,3]; an equal generation goes ahead of existing ones. Only that one slot is
        // checked for the same bitmap.
        for (i in 0..size - 1) {
            val b2 = list.get(i);
            if (generation < b2.generation) {
                continue;
            } else if (b2.identityHash == h1 && b2.bitmapRef.get() === bitmap) {
                list.set(i, entry);
            } else {
                list.add(i, entry);
            }
            placed = true;
            break;
        }
        if (!placed) list.add(entry);
        if (operationCount++ >= 10) trimToSize()
    }

    // Drops entries whose bitmaps have been garbage-collected.
    fun trimToSize() {
        operationCount = 0
        val iterator = entriesByKey.values.iterator()
        while (iterator.hasNext()) {
            var list = iterator.next()
            if (list.size > 1) {
                val size = list.size
                var i2 = 0
                var i = 0
                // i2 counts removals, so i - i2 follows the shifted list: [live, dead, dead, live]
                // reads indices 0,1,1,1 and keeps two entries.
                while (i < size) {
                    val i4 = i - i2
                    val b1 = list[i4]
                    val bitmap = b1.bitmapRef.get()
                    if (bitmap == null) {
                        list.removeAt(i4)
                        i2++
                    }
                    i++
                }
                if (list.isEmpty()) iterator.remove()
            } else {
                // A one-entry or empty list is dropped whole once its bitmap is gone.
                val b1 = list.firstOrNull()
                val bitmap = b1?.bitmapRef?.get()
                if (bitmap == null) iterator.remove()
            }
        }
    }

    val entriesByKey = LinkedHashMap<CacheKey, ArrayList<LruBitmapCache.Entry>>()

    var operationCount: Int = 0

    companion object {
    }

    class Entry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, *>,
        val generation: Int
    )
}
