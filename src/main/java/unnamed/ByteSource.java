/*
 * Contract for reading bytes from a source into a buffer slice.
 */
package unnamed;

public interface ByteSource {
    int read(byte[] buffer, int offset, int length);
}
