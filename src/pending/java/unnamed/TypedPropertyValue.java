/*
 * Wraps the raw bytes of one property value and decodes them by type: the base class returns the
 * bytes themselves, and each nested subclass reads a fixed-width number from the start of the
 * array and converts it. toString shows a placeholder text for null, hex for byte arrays and the
 * value's own string otherwise. Every subclass reads at offset 0, so the array must hold at least
 * the width that subclass reads: 2 bytes for short and boolean, 4 for int and float, 8 for double,
 * currency, long and time.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Calendar;

/**
 * Class for holding the values of the property sets.
 */
public class TypedPropertyValue {
    public final byte[] data;
    public final PropertyEntry entry;

    public TypedPropertyValue(PropertyEntry entry, long offset, byte[] data) {
        // Takes the nominal type from the entry itself.
        this(entry, offset, data, entry.type);
    }
    public TypedPropertyValue(PropertyEntry entry, long offset, byte[] data, PropertyTypes.Type nominalType) {
        this.entry = entry;
        this.data = data;
    }

    /**
     * Get the value for this property value
     */
    public Object getValue() {
        return data;
    }

    @Override
    public final String toString() {
        Object value = getValue();
        if (value == null) {
            return "(No value available)";
        }
        if (value instanceof byte[]) {
            return HexFormatter.toHex((byte[]) value);
        }
        return value.toString();
    }


    public static class NullValue extends TypedPropertyValue {
        public NullValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.NULL);
        }

        @Override
        public final Object getValue() {
            // Always null, so toString shows the placeholder text for this type.
            return null;
        }

    }

    public static class ShortValue extends TypedPropertyValue {
        public ShortValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.SHORT);
        }

        @Override
        public final Object getValue() {
            return ByteReader.getShort(0, data);
        }

    }

    public static class IntValue extends TypedPropertyValue {
        public IntValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.INT);
        }

        @Override
        public final Object getValue() {
            return ByteReader.getInt(0, data);
        }

    }

    public static class FloatValue extends TypedPropertyValue {
        public FloatValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.FLOAT);
        }

        @Override
        public final Object getValue() {
            // Reinterprets the int's bits as a float rather than converting its numeric value.
            return Float.intBitsToFloat(ByteReader.getInt(0, data));
        }

    }

    public static class DoubleValue extends TypedPropertyValue {
        public DoubleValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.DOUBLE);
        }

        @Override
        public final Object getValue() {
            return Double.longBitsToDouble(ByteReader.getLong(0, data));
        }

    }

    public static class CurrencyValue extends TypedPropertyValue {
        public static final BigInteger CURRENCY_SCALE = BigInteger.valueOf(10000);

        public CurrencyValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.CURRENCY);
        }

        @Override
        public final Object getValue() {
            long v = ByteReader.getLong(0, data);
            // BigInteger.divide truncates toward zero, so 123456 becomes 12 and -15000 becomes -1;
            // the fractional part is dropped.
            BigInteger bi = BigInteger.valueOf(v).divide(CURRENCY_SCALE);
            return bi;
        }

    }

    public static class LongValue extends TypedPropertyValue {
        public LongValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.LONG);
        }


        @Override
        public final Object getValue() {
            return ByteReader.getLong(0, data);
        }

    }

    public static class BooleanValue extends TypedPropertyValue {
        public BooleanValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.BOOLEAN);
        }

        @Override
        public final Object getValue() {
            short s = ByteReader.getShort(0, data);
            // Only positive values read as true; 0 and every negative short read as false.
            return s > 0;
        }

    }

    public static class FileTimeValue extends TypedPropertyValue {
        public FileTimeValue(PropertyEntry entry, long offset, byte[] data) {
            super(entry, offset, data, PropertyTypes.TIME);
        }

        @Override
        public final Object getValue() {
            // For example, 116444736000000000 becomes 11644473600000000, then 11644473600000, and
            // the subtraction below leaves 0; the integer divisions drop any part below a
            // millisecond.
            long value = ByteReader.getLong(0, data);
            //value is in 100ns resolution
            //1 ms is 1000 * 100ns
            value /= 10;
            value /= 1000;
            //value is now in ms

            //this value counts milliseconds since January 1, 1601, we subtract the difference to
            //get milliseconds since 1970
            value -= 11644473600000L;
            Calendar cal = CalendarUtils.getCalendar();
            cal.setTimeInMillis(value);
            return cal;
        }
    }

}
