/*
 * Fills the inherited pair from bytes 0 and 1 of an array.
 */
package unnamed;

public final class BytePairDecoder extends BytePair {
    public BytePairDecoder(byte[] bytes) {
        first = bytes[0];
        second = bytes[1];
    }
}
