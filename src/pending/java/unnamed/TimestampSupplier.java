/*
 * Exposes fields of a comment record's raw bytes as Supplier values, one per selector. Selectors 0
 * and 2 read ints at offsets 0 and 20, selector 1 builds a Date from a packed run of shorts, and
 * every other selector reads the int at offset 24.
 */
package unnamed;

import java.util.Calendar;
import java.util.function.Supplier;

public final class TimestampSupplier implements Supplier {
    public final int selector;
    public final CommentData owner;

    public TimestampSupplier(CommentData commentData, int i) {
        this.selector = i;
        this.owner = commentData;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Reads the 4-byte int at the start of the record.
                return ByteReader.getInt(0, this.owner.recordData);

            case 1: {
                // Decodes shorts from offset 4 onward, skipping offset 8. The Calendar field
                // numbers set here are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and
                // MILLISECOND.
                byte[] data = this.owner.recordData;
                Calendar calendar = CalendarUtils.getCalendar();
                calendar.set(1, ByteReader.getShort(4, data));
                // Calendar months are zero-based, so a stored month of 3 becomes 2, which is
                // March.
                calendar.set(2, ByteReader.getShort(6, data) - 1);
                calendar.set(5, ByteReader.getShort(10, data));
                calendar.set(11, ByteReader.getShort(12, data));
                calendar.set(12, ByteReader.getShort(14, data));
                calendar.set(13, ByteReader.getShort(16, data));
                calendar.set(14, ByteReader.getShort(18, data));
                // Any calendar field not set above keeps the value CalendarUtils.getCalendar gave
                // it.
                return calendar.getTime();
            }

            case 2:
                return ByteReader.getInt(20, this.owner.recordData);

            default:
                // Covers selector 3 and any other value outside 0 to 2.
                return ByteReader.getInt(24, this.owner.recordData);
        }
    }
}
