/*
 * Base key/value entry for kpa: the key is fixed at construction, while value stays mutable for
 * subclasses. toString renders key=value, for example a=1.
 */
package unnamed;

public abstract class SimpleEntry implements kpa {
    public final Object key;
    public Object value;

    public SimpleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
