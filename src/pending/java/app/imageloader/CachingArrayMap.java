/*
 * A map that caches its hash code. clear, put and the overridden h, i and j each reset the cache
 * before delegating, so the next hashCode() recomputes from the current contents.
 */
package app.imageloader;

public final class CachingArrayMap extends u.e_2 {
    // 0 means not computed yet; reset on every mutation
    public int cachedHash;

    public CachingArrayMap(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void h(u.e_2 map) {
        this.cachedHash = 0;
        super.h(map);
    }

    @Override
    public final int hashCode() {
        // A true hash of 0 cannot be told apart from "not computed", so a map whose hash is 0
        // recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object i(int i) {
        this.cachedHash = 0;
        return super.i(i);
    }

    @Override
    public final Object j(int i, Object object2) {
        this.cachedHash = 0;
        return super.j(i, object2);
    }

    @Override
    public final Object put(Object object, Object object2) {
        this.cachedHash = 0;
        return super.put(object, object2);
    }
}
