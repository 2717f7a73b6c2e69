/*
 * Immutable pair of an arbitrary value and an int index, both fixed at construction.
 */
package app.imageloader;

public final class ValueWithIndex {
    public final Object value;
    public final int index;

    public ValueWithIndex(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
