/*
 * Holds one embedded-font record as an 8-byte record header plus a data payload, writes both back
 * out unchanged and lazily parses the payload into an EOT font header. The no-argument constructor
 * builds a new record whose header carries this record's type at offset 2 and the 4-byte payload
 * length at offset 4; the other constructor copies an existing record out of a byte array.
 * parseHeader caches a successful result, and getGenericProperties exposes it through a supplier,
 * so parsing runs only when that property is read.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A container for the EOT header of a font.
 */
public class EmbeddedFontHeaderAtom extends RecordAtom {
    /**
     * Always 8 bytes: both constructors produce exactly that many.
     */
    public final byte[] header;
    public final byte[] data;

    public EotFontHeader parsedHeader;

    public EmbeddedFontHeaderAtom() {
        header = new byte[8];
        // Four bytes is the smallest payload the parsing constructor accepts, so a new record
        // starts at that size.
        data = new byte[4];

        ByteReader.putShort(2, (short)AtomTypes.FontEmbeddedData.typeId, this.header);
        ByteReader.putInt(4, this.data.length, this.header);
    }
    public EmbeddedFontHeaderAtom(byte[] source, int start, int len) {
        // Get the header bytes
        header = Arrays.copyOfRange(source,start,start+8);

        // Get the data portion
        data = ByteHelper.copyLimited(start+8,len-8, 5000000,source);
        // The payload is the len - 8 bytes after the header; a payload under 4 bytes is reported
        // and construction fails.
        if (data.length < 4) {
            RecordErrors.reportTooShort(data.length, "The length of the data for a ExObjListAtom must be at least 4 bytes, but was only ");
            throw null;
        }
    }


    /**
     * Returns the type of this record
     */
    @Override
    public final long getRecordType() {
        return AtomTypes.FontEmbeddedData.typeId;
    }

    /**
     * Write out the header, then any data we may have stored
     */
    @Override
    public final void writeOut(OutputStream out) {
        try {
            out.write(header);
            out.write(data);
        } catch (Throwable e) {
            // sneakyThrow lets an IOException from the stream escape as it is, although writeOut
            // declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Return the font header
     */
    public final EotFontHeader parseHeader() {
        // Parsed at most once on success; a rejected stream returns null without filling the
        // cache, so every later call parses again.
        if (parsedHeader == null) {
            byte[] data = this.data;
            int offset = 0;
            int len = data.length;
            EotFontHeader fh = new EotFontHeader();
            LittleEndianReader ldu = new LittleEndianReader(data, offset, len);
            fh.eotSize = ldu.readInt();
            fh.fontDataSize = ldu.readInt();
            fh.version = ldu.readInt();
            // Only three version values are accepted; any other is logged and null is returned
            // before the rest of the header is read.
            if (fh.version != 65536 && fh.version != 131073 && fh.version != 131074) {
                RecordLogger.log("not a EOT font data stream");
                return null;
            }
            fh.flags = ldu.readInt();
            ldu.readFully(fh.panose);
            fh.charset = ldu.readByte();
            fh.italic = ldu.readByte();
            fh.weight = ldu.readInt();
            fh.fsType = ldu.readUShort();
            // The unsigned short after fsType must equal a fixed marker value, or the stream is
            // rejected the same way as a bad version.
            if (ldu.readUShort() != 20556) {
                RecordLogger.log("not a EOT font data stream");
                return null;
            }
            fh.unicodeRange1 = ldu.readInt();
            fh.unicodeRange2 = ldu.readInt();
            fh.unicodeRange3 = ldu.readInt();
            fh.unicodeRange4 = ldu.readInt();
            fh.codePageRange1 = ldu.readInt();
            fh.codePageRange2 = ldu.readInt();
            fh.checkSumAdjustment = ldu.readInt();

            // reserved
            ldu.readInt();
            ldu.readInt();
            ldu.readInt();
            ldu.readInt();

            // The four reserved ints above are read only to move the reader forward; without them
            // every name would be read from the wrong position.
            fh.familyName = EotFontHeader.readName(ldu);
            fh.styleName = EotFontHeader.readName(ldu);
            fh.versionName = EotFontHeader.readName(ldu);
            fh.fullName = EotFontHeader.readName(ldu);

            parsedHeader = fh;
        }

        return parsedHeader;
    }

    /**
     * Exposes the parsed font header as a property
     */
    @Override
    public final Map<String, Supplier<?>> getGenericProperties() {
        // A method reference, so parseHeader runs each time the supplier is read and relies on its
        // own cache.
        return Collections.singletonMap("fontHeader", this::parseHeader
        );
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
