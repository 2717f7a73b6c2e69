/*
 * Holds four separate caches, two of them KeyedCache instances, all created empty in the
 * constructor. The final fields keep the same cache objects for the life of the holder, and no
 * lookup logic lives here.
 */
package unnamed;

import android.util.SparseArray;

public class ResourceCache {
    public final KeyedCache objectCache;
    public final SparseArray sparseCache;
    public final RenderContext lockMap;
    public final KeyedCache typeCache;

    public ResourceCache() {
        this.objectCache = new KeyedCache();
        this.sparseCache = new SparseArray();
        this.lockMap = new RenderContext();
        this.typeCache = new KeyedCache();
    }
}
