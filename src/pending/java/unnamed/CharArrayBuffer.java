/*
 * Growable char array that counts the array it is given as already filled and copies out the
 * written prefix on build.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuffer extends ArrayBuilderBase {
    public char[] buffer;
    public int position;

    public CharArrayBuffer(char[] buffer) {
        super();
        this.buffer = buffer;
        // Position starts at the array's end, so the supplied chars count as written; a shorter
        // array then grows to at least 10.
        position = buffer.length;
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public final void ensureCapacity(int required) {
        char[] buffer = this.buffer;
        if (buffer.length < required) {
            // Grows to the larger of double the length and the request: length 6 needing 8 gets
            // 12, and length 2 needing 10 gets 10.
            int doubled = buffer.length * 2;
            this.buffer = Arrays.copyOf(buffer, required < doubled ? doubled : required);
        }
    }

    @Override
    public final int getPosition() {
        return position;
    }
}
