/*
 * A map on ArrayMapBase that remembers its hashCode and clears that memo in each overridden
 * mutator before delegating to the superclass.
 */
package unnamed;

public final class CachingHashMap extends ArrayMapBase {
    public int cachedHashCode;

    @Override
    public final void clear() {
        // The memo is reset before the super call, so it stays invalid even if the call throws
        // partway.
        cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero also means not computed, so a map whose real hash is 0 is rehashed on every call.
        if (cachedHashCode == 0) {
            cachedHashCode = super.hashCode();
        }
        return cachedHashCode;
    }

    @Override
    public final void putAll(MapSource map) {
        cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setAt(int index, Object value) {
        cachedHashCode = 0;
        return super.setAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHashCode = 0;
        return super.put(key, value);
    }
}
