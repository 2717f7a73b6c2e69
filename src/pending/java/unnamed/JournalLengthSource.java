/*
 * A length source whose length comes from the journal's length field on each call rather than from
 * the stream.
 */
package unnamed;

public class JournalLengthSource extends BaseLengthSource {

    public final Journal journal;

    public JournalLengthSource(Journal journal, StreamSource streamSource) {
        super(streamSource);
        this.journal = journal;
    }

    @Override // unnamed.BaseLengthSource
    public final long getLength() {
        return this.journal.length;
    }
}
