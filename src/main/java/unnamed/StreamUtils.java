/*
 * Stream-reading helpers: one drains a stream into a byte array, and the other fills part of a
 * buffer until that part is full or the stream ends.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            // A read of 0 bytes writes nothing and the loop goes on; only a negative result, end
            // of stream, stops it.
            int read = inputStream.read(buffer, 0, 4096);
            if (read >= 0) {
                byteArrayOutputStream.write(buffer, 0, read);
            } else {
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    /** Reads up to {@code length} bytes, stopping early at end of stream; returns the count read. */
    public static int readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        while (total < length) {
            // Each read targets the unfilled tail, so with length 10 and a first read of 4 bytes,
            // the next call asks for 6 bytes at offset + 4.
            int read = inputStream.read(buffer, offset + total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }
}
