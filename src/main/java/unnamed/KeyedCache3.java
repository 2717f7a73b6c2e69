/*
 * Pairs an empty raw HashMap of entries with a size value fixed at construction.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedCache3 {
    public final HashMap entries;
    public final int maxSize;

    public KeyedCache3(int size) {
        this.maxSize = size;
        this.entries = new HashMap<>();
    }
}
