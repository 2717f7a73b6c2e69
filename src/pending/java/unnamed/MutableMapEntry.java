/*
 * Map entry over a ValueRecord whose setValue writes a new record back into the backing map.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MutableMapEntry extends ReadOnlyEntry implements Map.Entry, MutableEntryLike {
    public final Map map;
    public ValueRecord value;

    public MutableMapEntry(Map<Object, ValueRecord> map, Object obj, ValueRecord valueRecord) {
        super(obj, Objects.requireNonNull(valueRecord).data);
        Objects.requireNonNull(map);
        this.map = map;
        this.value = valueRecord;
    }

    @Override
    public final Object getValue() {
        return this.value.data;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value.data;
        // Keeps the old record's previous and next links so only the data changes, and returns the
        // old data.
        this.value = new ValueRecord(obj, this.value.previous, this.value.next);
        this.map.put(this.key, this.value);
        return obj2;
    }
}
