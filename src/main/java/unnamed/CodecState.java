/*
 * Abstract stream state with public offset fields; subclasses supply reading, writing and the
 * stream checks.
 */
package unnamed;

public abstract class CodecState {
    public int byteOffset;
    public int bitOffset;
    public int lastIndex;
    public short sampleIndex;

    public abstract boolean hasNext();

    public abstract int position();

    public abstract int size();

    public abstract int readInto(int skipBytes, byte[] data);

    public abstract int writeFrom(byte[] data);

    public abstract boolean isValid();

    /**
     * Half-open test on sampleIndex: min is inclusive and max exclusive, so with min 0 and max 4
     * an index of 3 passes and 4 fails.
     */
    public final boolean isShortInRange(int min, int max) {
        short sampleIndex = this.sampleIndex;
        return min <= sampleIndex && sampleIndex < max;
    }

    public abstract boolean isMarker();

    public abstract boolean isEndOfStream();
}
