/*
 * Record made of an 8-byte header plus one trailing byte. It is either read from a byte array or
 * built fresh with 0 at offset 0, the RoundTripHFPlaceholder12 type id at offset 2, 8 at offset 4,
 * and a zero trailer; writeOut emits the header followed by the trailer.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class PlaceholderRecord extends BaseRecord2 {
    public final byte[] data;
    public final byte trailer;

    public PlaceholderRecord(byte[] bArr, int i, int i2) {
        // Bytes i to i+7 become the header; the array needs at least i+9 bytes or reading the
        // trailer throws ArrayIndexOutOfBoundsException.
        this.data = Arrays.copyOfRange(bArr, i, i + 8);
        this.trailer = bArr[i + 8];
    }

    public PlaceholderRecord() {
        byte[] bArr = new byte[8];
        this.data = bArr;
        ByteReader.putShort(0, 0, bArr);
        ByteReader.putShort(2, (int) AtomTypes.RoundTripHFPlaceholder12.typeId, this.data);
        ByteReader.putInt(4, 8, this.data);
        this.trailer = 0;
    }

    @Override // unnamed.BaseRecord2
    public final void writeOut(OutputStream stream) {
        try {
            stream.write(this.data);
            // The stream is cast to EndianOutputStream only after the header is written, so any
            // other stream fails with ClassCastException after 8 bytes have gone out.
            byte trailer = this.trailer;
            ((EndianOutputStream) stream).writeByte(trailer);
        } catch (Throwable e) {
            // rethrow passes the original throwable on unchanged, checked exceptions included.
            throw rethrow(e);
        }
    }

    @Override // unnamed.BaseRecord2
    public final Map getProperties() {
        return Collections.singletonMap("placeholderId", new PropertyGetter(this, 22));
    }

    @Override // unnamed.BaseRecord2
    public final long getRecordType() {
        return AtomTypes.RoundTripHFPlaceholder12.typeId;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
