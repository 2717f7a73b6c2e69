/*
 * Adapts a RandomAccessReader to SequentialInput by forwarding each call to the delegate, so the
 * delegate holds all cursor state. The three unread overloads all map to rewind: by the array
 * length, by the given length, or by one byte for a single value. Position, EOF, peek, the reads
 * and close pass straight through. No buffering or validation happens here, so any exception comes
 * from the delegate.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingExtractorInput implements SequentialInput {

    public final RandomAccessReader delegate;

    public ForwardingExtractorInput(RandomAccessReader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void unread(byte[] bytes) throws IOException {
        this.delegate.rewind(bytes.length);
    }

    @Override
    public final void unread(int length, byte[] bytes) throws IOException {
        // Only length is used and the contents of bytes are not consulted. Callers must pass the
        // count that was actually consumed.
        this.delegate.rewind(length);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final byte[] readFully(int length) throws IOException {
        return this.delegate.readFully(length);
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override
    public final void unread(int value) throws IOException {
        // value is not used; a single unread always steps back exactly one byte.
        this.delegate.rewind(1);
    }

    @Override
    public final boolean isEOF() {
        return this.delegate.isEOF();
    }

    @Override
    public final int peek() throws IOException {
        return this.delegate.peek();
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        return this.delegate.read(bytes, offset, length);
    }

    @Override
    public final int read(byte[] data) throws IOException {
        return this.delegate.read(data);
    }

    @Override
    public final int read() throws IOException {
        return this.delegate.read();
    }
}
