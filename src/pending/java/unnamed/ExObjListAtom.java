package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Atom of an ExObjList record; its data holds the object ID seed.
 */
public class ExObjListAtom extends BaseRecord2 {
    public final byte[] header;

    public final byte[] data;

    /**
     * Create a new, blank ExObjListAtom
     */
    public ExObjListAtom() {
        // A new atom has an 8-byte header with the type id at offset 2 and data length 4 at offset
        // 4; the seed starts as zero.
        header = new byte[8];
        data = new byte[4];
        ByteReader.putShort(2, (short) RecordKind.ExObjListAtom.typeId, header);
        ByteReader.putInt(4, data.length, header);
    }

    /**
     * Reads the record from the given bytes
     */
    public ExObjListAtom(byte[] source, int start, int len) {
        // The header is always 8 bytes; copyOfRange pads with zeros if the source ends early.
        header = Arrays.copyOfRange(source, start, start + 8);

        // Data starts after the 8b header
        data = ByteHelper.copyRange(start + 8, len - 8, 1000000, source);
        // The seed is a 4-byte int, so shorter data is rejected; throw null is reached only if
        // fail returns.
        if (data.length < 4) {
            FormatErrors.fail(data.length, "The length of the data for a ExObjListAtom must be at least 4 bytes, but was only ");
            throw null;
        }
    }

    /**
     * We are of this type
     */
    @Override
    public final long getRecordType() {
        return RecordKind.ExObjListAtom.typeId;
    }

    /**
     * Write the contents of the record back, so it can be written to disk
     */
    @Override
    public final void writeOut(OutputStream out) {
        try {
            // Header - size or type unchanged
            out.write(header);

            // Data - unchanged
            out.write(data);
        } catch (Throwable thrown) {
            // Checked I/O exceptions escape unchanged even though writeOut declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Map getGenericProperties() {
        return Collections.singletonMap("objectIDSeed", new RecordPropertySupplier(this, 3));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
