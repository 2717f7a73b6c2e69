/*
 * A growable float list backed by an array, with a separate count of used slots.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends PrimitiveListBase {

    // Invariant: buffer.length >= count
    public float[] buffer;
    public int count;

    public FloatList(float[] buffer) {
        if (buffer == null) {
            throw new NullPointerException();
        }
        this.buffer = buffer;
        // The given array is adopted rather than copied, and all its elements count as used. The
        // ensureCapacity call below may then swap in a larger copy, after which the caller's array
        // is no longer shared.
        this.count = buffer.length;

        ensureCapacity(10);
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(buffer, count);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            // Grows to the larger of twice the current length and the request. For example, length
            // 4 asked for 5 becomes 8, and asked for 20 becomes 20. Length 0 always takes the
            // request.
            int newCapacity = buffer.length * 2;
            if (capacity > newCapacity) {
                newCapacity = capacity;
            }
            buffer = Arrays.copyOf(buffer, newCapacity);
        }
    }

    @Override
    public final int getCount() {
        return count;
    }
}
