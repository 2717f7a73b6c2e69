/*
 * Map entry whose equality and hash follow the Map.Entry contract, using the key and value fields
 * inherited from SimpleEntry. It equals any Map.Entry with equal key and value, null matching
 * null, and hashes to the key hash XOR the value hash, where null counts as 0.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public abstract class AbstractMapEntry extends SimpleEntry implements Map.Entry {
    public AbstractMapEntry(Object key, Object zero) {
        super(key, zero);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)obj;
        return Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        Object key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        if(value != null) {
            valueHash = value.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object obj) {
        // Returns the value being replaced, as Map.Entry.setValue requires, so callers can tell
        // what was overwritten.
        Object previous = this.value;
        this.value = obj;
        return previous;
    }
}
