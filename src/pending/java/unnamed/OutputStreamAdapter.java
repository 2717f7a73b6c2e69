/*
 * OutputStream view of a BufferSink. Writes go into the sink's data buffer and are followed by
 * emitComplete, flush and close pass through to the sink, and a closed sink rejects writes.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
    public final BufferSink buffer;

    public OutputStreamAdapter(BufferSink bufferSink) {
        this.buffer = bufferSink;
    }

    @Override
    public final void close() {
        this.buffer.close();
    }

    @Override
    public final void flush() {
        BufferSink bufferSink = this.buffer;
        // Flushing a closed sink does nothing, unlike writing to it.
        if (bufferSink.closed) {
            return;
        }
        bufferSink.flush();
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }

    @Override
    public final void write(byte[] bytes, int offset, int count) {
        // A null array throws NullPointerException here. Offset and count reach the buffer without
        // checks in this method.
        bytes.getClass();
        BufferSink bufferSink = this.buffer;
        if (bufferSink.closed) {
            Preconditions2.fail("closed");
            return;
        }
        bufferSink.data.write(bytes, offset, count);
        bufferSink.emitComplete();
    }

    @Override
    public final void write(int i) {
        BufferSink bufferSink = this.buffer;
        if (bufferSink.closed) {
            Preconditions2.fail("closed");
            return;
        }
        // Only the low eight bits of i are written, so 257 writes 1.
        bufferSink.data.writeByte((byte) i);
        bufferSink.emitComplete();
    }
}
