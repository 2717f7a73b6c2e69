/*
 * Wraps an existing iterator as a Kotlin Sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
    public final Iterator source;


    public IteratorSequence(Iterator source) {
        this.source = source;
    }


    /**
     * Returns the same iterator on every call, so a second pass sees only what the first left.
     */
    @Override
    public final Iterator iterator() {
        return source;
    }
}
