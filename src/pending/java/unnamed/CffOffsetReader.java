/*
 * Reads the offset-size byte of a CFF font and accepts only the values 1 through 4.
 */
package unnamed;

public class CffOffsetReader extends ByteReader {
    public CffOffsetReader(byte[] data) {
        super(data);
    }

    public final int readOffSize() {
        int offSize = this.readUnsignedByte();
        if (offSize >= 1 && offSize <= 4) {
            return offSize;
        }
        StringBuilder message = StringBuilders.of(offSize, "Illegal (< 1 or > 4) offSize value ", " in CFF font at position ");
        // position - 1 points back at the byte just read. After the error is reported the method
        // returns 0, so a byte of 5 yields 0 rather than 5.
        Errors.reportAt(this.position - 1, message);
        return 0;
    }
}
