/*
 * Static helpers for reading bytes. readFully fills a ByteBuffer from a channel and calls
 * ErrorLogger.throwEof if the channel ends first. readBytes and readBytesFromChannel each collect
 * up to a requested number of bytes into a new array: the first reads through a borrowed scratch
 * array, the second through a heap ByteBuffer of at most 8192 bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public final class IoUtils {

    private IoUtils() {
    }

    public static void readFully(ReadableByteChannel channel, ByteBuffer buffer) throws IOException {
        int initialRemaining = buffer.remaining();
        byte[] sharedBytes = ScratchBuffers.BYTES;
        int wholeRemaining = buffer.remaining();
        while (buffer.remaining() > 0 && channel.read(buffer) != -1) {
        }
        // The bytes consumed are the starting room minus what is left. If that is below the
        // starting room, the channel ended early: 100 wanted and 60 read gives 60 < 100, so
        // throwEof runs.
        if (wholeRemaining - buffer.remaining() < initialRemaining) {
            ErrorLogger.throwEof();
        }
    }

    public static byte[] readBytes(InputStream inputStream, int length) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] sharedBytes = ScratchBuffers.BYTES;
        // Try-with-resources releases the scratch handle even when read throws. The scratch array
        // is only borrowed, since out.write copies each chunk.
        try (final ScratchBuffers.Handle scratch = ScratchBuffers.Handle.acquire()) {
            long byteCount = 0;
            byte[] dataBuffer = scratch.take();
            if (length != 0) { // A length of 0 reads nothing; a negative length reads to the end.
                // Maximum size of the buffer to read.
                int maxBufferSize = dataBuffer.length;
                // Size of the buffer to read this time through the loop.
                int bufferSize = maxBufferSize;
                // If a positive length is given, only read length bytes.
                if (length > 0 && length < maxBufferSize) {
                    bufferSize = length;
                }
                // With length 10 and an 8192-byte scratch array, bufferSize starts at 10. After a
                // read of 4 it becomes 6, and after the last 6 it becomes 0, which ends the loop.
                // A negative length keeps the full size until read returns -1.
                while (bufferSize > 0) {
                    int read = inputStream.read(dataBuffer, 0, bufferSize);
                    if (read == -1) {
                        break;
                    }
                    out.write(dataBuffer, 0, read);
                    byteCount += read;
                    if (length > 0) {
                        // reduce to the maximum number of bytes that should be read.
                        bufferSize = (int) Math.min(length - byteCount, maxBufferSize);
                    }
                }
            }
            return out.toByteArray();
        }
    }

    public static byte[] readBytesFromChannel(ReadableByteChannel channel, int length) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int defaultSize = 8192;
        // A negative length makes ByteBuffer.allocate throw IllegalArgumentException. A zero
        // length gives an empty buffer, and the loop below never runs.
        final ByteBuffer data = ByteBuffer.allocate(Math.min(length, defaultSize));
        int totalBytesRead = 0;
        while (totalBytesRead < length) {
            ((Buffer) data).limit(Math.min(length - totalBytesRead, data.capacity()));
            int read = channel.read(data);
            // Stops at end of stream (-1) and also on a zero-byte read, so a channel with nothing
            // ready yields a shorter array.
            if (read <= 0) {
                break;
            }
            out.write(data.array(), 0, read);
            ((Buffer) data).rewind();
            totalBytesRead += read;
        }
        return out.toByteArray();
    }
}
