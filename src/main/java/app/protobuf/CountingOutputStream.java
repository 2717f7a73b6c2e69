/*
 * Output stream that keeps no bytes and only adds up how many were written, so callers can learn
 * an encoding's length before writing it.
 */
package app.protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        ++count;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // Bad ranges, including an offset plus length that overflows int, throw instead of skewing
        // the count.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
