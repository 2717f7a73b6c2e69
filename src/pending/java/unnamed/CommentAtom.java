/*
 * Record made of an 8-byte header and a body. It is either parsed from a byte array or built with
 * a zeroed 28-byte body whose type id and length are written into a fresh header. writeTo emits
 * the header, then the body. getFieldSuppliers exposes four named fields through TimestampSupplier
 * instances indexed 0 to 3.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;

public final class CommentAtom extends AtomRecord {
    public final byte[] data;
    public final byte[] header;

    @Override
    public final long getTypeId() {
        return AtomTypes.Comment2000Atom.typeId;
    }

    @Override
    public final void writeTo(OutputStream stream) {
        try {
            stream.write(this.header);
            stream.write(this.data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CommentAtom(byte[] source, int offset, int length) {
        super();
        this.header = Arrays.copyOfRange(source, offset, offset + 8);
        // The body starts right after the 8 header bytes and spans length minus 8 bytes.
        this.data = ByteHelper.readBytes(offset + 8, length - 8, 1000000, source);
    }

    public CommentAtom() {
        super();
        this.header = new byte[8];
        this.data = new byte[28];
        // The type id goes at header offset 2 as a short, and the body length, 28, goes at offset
        // 4 as an int.
        ByteReader.putShort(2, (short)((int)this.getTypeId()), this.header);
        ByteReader.putInt(4, this.data.length, this.header);
    }

    @Override
    public final Map getFieldSuppliers() {
        TimestampSupplier number = new TimestampSupplier(this, 0);
        TimestampSupplier date = new TimestampSupplier(this, 1);
        TimestampSupplier xOffset = new TimestampSupplier(this, 2);
        TimestampSupplier yOffset = new TimestampSupplier(this, 3);
        return MapUtils.of("number", number, "date", date, "xOffset", xOffset, "yOffset", yOffset);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
