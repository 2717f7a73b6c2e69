/*
 * Exposes a character sequence as a Kotlin Sequence, where each iteration builds a new
 * LineSequenceIterator over the same source.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CharSequenceSource implements Sequence {
    public final CharSequence source;

    public CharSequenceSource(final CharSequence charSequence) {
        this.source = charSequence;
    }

    @Override
    public final Iterator iterator() {
        return new LineSequenceIterator(this.source);
    }
}
