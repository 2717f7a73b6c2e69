/*
 * Closeable source reading bytes into a Buffer, with a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface SourceStream extends Closeable {
   long read(Buffer sink, long byteCount);

   Timeout timeout();
}
