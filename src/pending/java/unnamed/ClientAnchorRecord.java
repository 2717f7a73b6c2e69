/*
 * Reads and writes a client anchor drawing record: an 8-byte header followed by either four anchor
 * shorts (short form) or nine shorts (full form), then any trailing bytes kept verbatim. readBody
 * decides the form from the body size given by the header, and getRecordSize and readFromStream
 * rebuild the same layout from shortFormat and remainingData. The copy constructor and
 * getProperties expose the same fields for copying and inspection.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClientAnchorRecord extends OfficeRecord {
    public static final short RECORD_ID = RecordType.CLIENT_ANCHOR.value;

    public short flag;
    public short col1;
    public short dx1;
    public short row1;
    public short dy1;
    public short col2;
    public short dx2;
    public short row2;
    public short dy2;
    /**
     * Starts empty, so a freshly built record serializes with no trailing bytes.
     */
    public byte[] remainingData = new byte[0];

    // short form: only the first four anchor fields are stored
    public boolean shortFormat;

    public ClientAnchorRecord() {
    }

    /**
     * Clones remainingData, so changing the copy's tail bytes never alters the source record.
     */
    public ClientAnchorRecord(ClientAnchorRecord other) {
        super(other);
        col1 = other.col1;
        dx1 = other.dx1;
        row1 = other.row1;
        dy1 = other.dy1;
        flag = other.flag;
        col2 = other.col2;
        dx2 = other.dx2;
        row2 = other.row2;
        dy2 = other.dy2;
        remainingData = other.remainingData == null ? null : other.remainingData.clone();
        shortFormat = other.shortFormat;
    }

    @Override
    public final OfficeRecord copy() {
        return new ClientAnchorRecord(this);
    }

    @Override
    public final int readBody(final byte[] data, final int pos, DrawingContext drawContext) {
        // The header takes the first 8 bytes, which is why every field offset below starts at pos
        // + 8.
        final int remainingRecordSize = readHeader(pos, data);

        int bytesRead = 0;

        // A body size of exactly 4 skips all anchor fields, so those 4 bytes go entirely into
        // remainingData.
        if (remainingRecordSize != 4) {
            col1 = ByteReader.getShort(pos + 8, data);
            dx1 = ByteReader.getShort(pos + 10, data);
            row1 = ByteReader.getShort(pos + 12, data);
            dy1 = ByteReader.getShort(pos + 14, data);
            bytesRead += 8;

            // Sizes 8 to 17 give the short form, and everything past the first 8 body bytes
            // becomes trailing data. For example, a size of 20 reads the 18 full-form bytes and
            // keeps the last 2 in remainingData.
            if (remainingRecordSize >= 18) {
                flag = ByteReader.getShort(pos + 16, data);
                col2 = ByteReader.getShort(pos + 18, data);
                dx2 = ByteReader.getShort(pos + 20, data);
                row2 = ByteReader.getShort(pos + 22, data);
                dy2 = ByteReader.getShort(pos + 24, data);
                bytesRead += 10;
                shortFormat = false;
            } else {
                shortFormat = true;
            }
        }

        // Whatever the anchor fields did not consume is preserved, so unknown trailing content
        // survives a round trip.
        final int remainderLength = remainingRecordSize - bytesRead;
        remainingData = ByteArrays.safeCopy(pos + bytesRead + 8, remainderLength, 100000, data);
        bytesRead += remainderLength;

        // Counts the header, so callers can advance by this value to reach the next record.
        return 8 + bytesRead;
    }

    @Override
    public final short getRecordType() {
         return RECORD_ID;
    }

    @Override
    public final int getRecordSize() {
        // Mirrors the body layout from readBody. For example, the full form with 2 trailing bytes
        // gives 8 + 18 + 2 = 28.
        final int remainingRecordSize = shortFormat ? 8 : 18;
        return 8
             + remainingRecordSize
             + (remainingData == null ? 0 : remainingData.length);
    }

    @Override
    public final int readFromStream( final int pos, final byte[] data, final RecordWriter writer ) {
        // Normalizes null to empty so the length field and arraycopy below never dereference null.
        if (remainingData == null) remainingData = new byte[0];
        final int remainingRecordSize = shortFormat ? 8 : 18;
        int writePos = pos;
        ByteReader.putShort( writePos, versionAndInstance, data );
        writePos += 2;

        ByteReader.putShort( writePos, RECORD_ID, data );
        writePos += 2;

        // The length field excludes the 8-byte header and covers only the anchor fields plus the
        // tail.
        ByteReader.putInt( writePos, remainingRecordSize + remainingData.length, data );
        writePos += 4;

        ByteReader.putShort( writePos, col1, data );
        writePos += 2;
        ByteReader.putShort( writePos, dx1, data );
        writePos += 2;
        ByteReader.putShort( writePos, row1, data );
        writePos += 2;
        ByteReader.putShort( writePos, dy1, data );
        writePos += 2;

        // In the short form, flag and the second corner are not written, matching what readBody
        // reads for sizes under 18.
        if (!shortFormat) {
            ByteReader.putShort( writePos, flag, data );
            writePos += 2;
            ByteReader.putShort( writePos, col2, data );
            writePos += 2;
            ByteReader.putShort( writePos, dx2, data );
            writePos += 2;
            ByteReader.putShort( writePos, row2, data );
            writePos += 2;
            ByteReader.putShort( writePos, dy2, data );
            writePos += 2;
        }

        System.arraycopy(remainingData, 0, data, writePos, remainingData.length);
        writePos += remainingData.length;
        final int bytesWritten = writePos - pos;

        // notify the writer that this record has been written
        writer.recordWritten(pos + bytesWritten, RECORD_ID, this);
        return bytesWritten;
    }

    @Override
    public final Enum getRecordTypeEnum() {
        return RecordType.CLIENT_ANCHOR;
    }

    @Override
    public final Map getProperties() {
        // Starts from the superclass properties. LinkedHashMap keeps insertion order, so the
        // property order stays fixed, and the returned map is read-only. Each ShortFieldSupplier2
        // index, 0 to 9, follows the order of the keys here, with flag first even though col1
        // comes first in the binary layout.
        Map m = new LinkedHashMap<>(super.getProperties());
        m.put("flag", new ShortFieldSupplier2(this, 0));
        m.put("col1", new ShortFieldSupplier2(this, 1));
        m.put("dx1", new ShortFieldSupplier2(this, 2));
        m.put("row1", new ShortFieldSupplier2(this, 3));
        m.put("dy1", new ShortFieldSupplier2(this, 4));
        m.put("col2", new ShortFieldSupplier2(this, 5));
        m.put("dx2", new ShortFieldSupplier2(this, 6));
        m.put("row2", new ShortFieldSupplier2(this, 7));
        m.put("dy2", new ShortFieldSupplier2(this, 8));
        m.put("remainingData", new ShortFieldSupplier2(this, 9));
        return Collections.unmodifiableMap(m);
    }
}
