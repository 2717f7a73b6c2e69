package app.imageloader;

/**
 * Immutable pairing of a value with its int position.
 */
public final class ValueWithIndex {
    public final Object value;
    public final int index;

    public ValueWithIndex(Object object, int i2) {
        this.value = object;
        this.index = i2;
    }
}
