/*
 * Splits the byte array loaded by the superclass into OfficeRecord objects. A DrawingContext
 * factory creates each record at the current offset, and the record then reads its own body.
 * Subclasses read the result from the records array.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BinaryRecordReader extends DocumentBytesReader {
    public final OfficeRecord[] records;

    public BinaryRecordReader(DocumentDirectory fs, String[] path) {
        super(fs, path);
        DrawingContext recordFactory = new DrawingContext();
        ArrayList records = new ArrayList();

        byte[] data = this.bytes;
        int remaining = data.length;
        int offset = 0;
        // Every record is read from where the previous record ended.
        while (remaining > 0) {
            OfficeRecord record = recordFactory.createRecord(offset, data);
            record.readBody(data, offset, recordFactory);
            int recordSize = record.getRecordSize();
            // A size of zero or less would never advance the offset, so parsing stops here.
            // Records read so far are kept, and this record is not added.
            if (recordSize <= 0) {
                break;
            }
            // For example, 100 bytes holding records of 40 and 60 give offsets 0 and then 40,
            // after which remaining reaches 0.
            remaining -= recordSize;
            offset += recordSize;
            records.add(record);
        }
        this.records = (OfficeRecord[]) records.toArray(new OfficeRecord[0]);
    }
}
