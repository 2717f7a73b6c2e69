/*
 * Holds a record as a fixed 8-byte header plus a variable body, either sliced from a source array
 * or built empty, and writes header then body to a stream. getProperties exposes the body under
 * the key "text" through a supplier bound to this record.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * TextBytesAtom record: an 8-byte header followed by the raw text bytes.
 */
public final class ByteRecord extends BaseRecord2 {
    public static final long recordType = AtomTypes.TextBytesAtom.typeId;
    public final byte[] header;
    public byte[] body;


    public ByteRecord(byte[] source, int start, int len) {
        // Lengths below 8 are raised to 8, so the body length passed on is never negative.
        if (len < 8) len = 8;

        this.header = Arrays.copyOfRange(source, start, start + 8);
        // The body starts right after the header and spans len minus 8 bytes; 1000000 is passed to
        // copyBounded with that length.
        this.body = ByteHelper.copyBounded(start + 8, len - 8, 1000000, source);
    }

    public ByteRecord() {
        this.header = new byte[8];
        // The header gets zero at offset 0, the record type as a short at offset 2, and a zero int
        // at offset 4.
        ByteReader.putShort(0, 0, this.header);
        ByteReader.putShort(2, (int) recordType, this.header);
        ByteReader.putInt(4, 0, this.header);
        this.body = new byte[0];
    }

    @Override
    public final long getRecordType() {
        return recordType;
    }

    @Override
    public final void writeTo(OutputStream outputStream) {
        try {
            outputStream.write(this.header);
            outputStream.write(this.body);
        } catch (Throwable e) {
            // Stream exceptions, checked or not, propagate unchanged without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return RecordPrinter.describe(this);
    }

    @Override
    public final Map getProperties() {
        return Collections.singletonMap("text", new TextAtomSupplier(this, 9));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
