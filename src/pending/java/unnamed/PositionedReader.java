/*
 * Contract for reading into a buffer from a seekable source.
 */
package unnamed;

import java.io.EOFException;

public interface PositionedReader {
    long readAt(InputBuffer buffer) throws EOFException, ReaderException;

    ReadSource getSource();

    void seek(long position);
}
