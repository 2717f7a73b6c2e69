/*
 * Base input stream over another stream with a fixed limit, which can tell a MarkableStream source
 * that reading is finished.
 */
package unnamed;

import java.io.InputStream;

public abstract class MarkableInputWrapper extends InputStream {
    public final int limit;
    public final InputStream source;

    public MarkableInputWrapper(InputStream inputStream, int limit) {
        this.source = inputStream;
        this.limit = limit;
    }

    public final void markFinished() {
        InputStream inputStream = this.source;
        if (inputStream instanceof MarkableStream) {
            MarkableStream markableStream = (MarkableStream) inputStream;
            // The flag is set before notifyDone, so anything woken by it sees done as true.
            // Sources of other types are left alone.
            markableStream.done = true;
            markableStream.notifyDone();
        }
    }
}
