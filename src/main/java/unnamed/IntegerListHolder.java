/*
 * Keeps the given list of indices, by reference, in its values field.
 */
package unnamed;

import java.util.List;

public final class IntegerListHolder {
    public final List values;

    public IntegerListHolder(int initialCapacity, List<Integer> indices) {
        this.values = indices;
    }
}
