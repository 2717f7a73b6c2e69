/*
 * A filtering output stream that passes writes through to the wrapped stream. On close, it reports
 * the tracker's byte count and marks the tracker inactive.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TrackingOutputStream extends FilterOutputStream {

    public final OutputTracker owner;

    public TrackingOutputStream(OutputTracker t, OutputStream out)
    {
        super(out);
        this.owner = t;
    }

    @Override
    public final void close()
    {
        try {
            super.close();

            // This is reached only if super.close succeeds. The byte count is cast to int, so
            // values above Integer.MAX_VALUE wrap.
            OutputTracker t = this.owner;
            t.recordEvent(TrackingEvent.STREAM_CLOSED, (int)t.stats.bytesWritten);
            t.active = false;
        } catch (Throwable e) {
            // The original throwable is rethrown unchanged, even when it is checked, so callers
            // see the real failure.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(byte b[], int off, int len) throws IOException
    {
        // The whole range goes to the wrapped stream in one call, instead of FilterOutputStream's
        // default of writing one byte at a time.
        out.write(b, off, len);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
