/*
 * Compression method named "gzip" that wraps pipe sinks and sources in the JDK's GZIP streams.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCodec implements CompressionMethod, StreamCodec {
    @Override
    public final String getName() {
        return "gzip";
    }

    @Override
    public final OutputStream createOutputStream(OutputPipe.Sink sink) throws IOException {
        return new GZIPOutputStream(sink);
    }

    @Override
    public final InputStream createInputStream(InputPipe.Source source) throws IOException {
        // GZIPInputStream reads the gzip header while being built, so a source without a valid
        // header fails here with an IOException rather than on the first read.
        return new GZIPInputStream(source);
    }
}
