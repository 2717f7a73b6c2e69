/*
 * A map entry fixed at construction. It can be built from a key and value, from a Map.Entry or
 * from a KeyValueEntry.
 */
package unnamed;

import java.util.Map;

public final class ImmutableMapEntry extends AbstractMapEntry {
    public ImmutableMapEntry(Object key, Object value) {
        super(key, value);
    }

    public ImmutableMapEntry(Map.Entry<Object, Object> entry) {
        super(entry.getKey(), entry.getValue());
    }

    public ImmutableMapEntry(KeyValueEntry entry) {
        super(entry.getKey(), entry.getValue());
    }

    /**
     * Throws UnsupportedOperationException for every call, so the value cannot be replaced through
     * this entry.
     */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("setValue() is not supported");
    }
}
