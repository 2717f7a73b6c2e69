/*
 * Pairs a fixed, non-negative byte offset with a mutable short value. The constructors can read
 * the value from a byte array or write it into one at that offset.
 */
package unnamed;

public class OffsetShortValue {

    public final int offset;
    public short value;

    public OffsetShortValue( final int offset, final short value ) {
        this( offset );
        this.value = value;
    }

    public OffsetShortValue( final int offset, final byte[] data ) {
        this( offset );
        // Reads the short at offset from data, so an offset past the array's end fails here.
        this.value = ByteReader.getShort(offset, data);
    }

    public OffsetShortValue( final int offset, final short value, final byte[] data ) {
        this( offset );
        this.value = value;
        // Writes value into data at offset immediately, so the array and this object agree after
        // construction.
        ByteReader.putShort(offset, value, data);
    }

    /**
     * Every other constructor chains here first, so a negative offset is rejected before any array
     * read or write.
     */
    public OffsetShortValue( final int offset ) {
        if ( offset < 0) {
            throw new ArrayIndexOutOfBoundsException( HashUtils.concat(offset, "Illegal offset: "));
        }
        this.offset = offset;
    }

    public final String toString() {
        return String.valueOf( this.value );
    }
}
