/*
 * Calls begin() on the decoder, reads a fixed header of fifteen ints, then sets the inherited
 * cancelled flag.
 */
package unnamed;

public class HeaderReader extends StreamTask {
    public int flags;

    public HeaderReader(ReaderContext readerContext) {
        super(readerContext);
    }

    // Only the first header field is kept; the remaining fourteen are skipped.
    @Override
    public final void run(ReaderContext result, Decoder result2) {
        result2.begin();
        // flags holds the raw first int; the task stores nothing else from the header.
        this.flags = result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        result2.readInt();
        this.cancelled = true;
    }
}
