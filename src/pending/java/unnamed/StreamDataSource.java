/*
 * Exposes a byte source either as a fresh input stream or as a whole in-memory byte string read
 * through such a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamDataSource implements SegmentNode {
  public final ByteSource2 stream;

  public StreamDataSource(ByteSource2 stream) {
    this.stream = stream;
  }

  @Override
  public final FieldSizer toBytes() throws IOException {
    // Each call reads through a new stream, so repeated calls reread the source.
    return new ChunkedOctetString(StreamUtils.readAllBytes(new SegmentInputStream(stream)));
  }

  @Override
  public final InputStream openStream() {
    return new SegmentInputStream(stream);
  }

  @Override
  public final FieldSizer toBytesSafely() {
    // On IOException this logs the message and returns null instead of throwing, so callers must
    // check for null.
    try {
      return toBytes();
    } catch (IOException e) {
      Logger.error("IOException converting stream to byte array: ", e.getMessage(), e);
      return null;
    }
  }
}
