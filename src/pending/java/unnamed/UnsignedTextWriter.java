/*
 * Writes byte, short, int and long values as unsigned decimal text; for example, byte -1 becomes
 * "255" and int -1 becomes "4294967295". The unsigned flag only chooses the sink,
 * writeUnsignedValue or writeValue, and the text is the same either way.
 */
package unnamed;

public final class UnsignedTextWriter extends TextWriterBase {
    public final boolean unsigned;

    public UnsignedTextWriter(Output output, boolean unsigned) {
        super(output);
        // A null output throws here, after super has already received it.
        output.getClass();
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte b) {
        UnsignedByte.Companion companion;
        if (this.unsigned) {
            companion = UnsignedByte.Companion;
            // Masking with 255 widens the byte without sign extension, so -128 is written as 128.
            writeUnsignedValue(String.valueOf(b & 255));
        } else {
            companion = UnsignedByte.Companion;
            writeValue(String.valueOf(b & 255));
        }
    }

    @Override
    public final void writeInt(int i) {
        UnsignedInt.Companion companion;
        if (this.unsigned) {
            companion = UnsignedInt.Companion;
            // Integer.toUnsignedString reads the 32 bits as unsigned, so Integer.MIN_VALUE is
            // written as 2147483648.
            writeUnsignedValue(Integer.toUnsignedString(i));
        } else {
            companion = UnsignedInt.Companion;
            writeValue(Integer.toUnsignedString(i));
        }
    }

    @Override
    public final void writeLong(long j) {
        ColorValueWrapper.Companion companion;
        if (this.unsigned) {
            companion = ColorValueWrapper.Companion;
            writeUnsignedValue(Long.toUnsignedString(j));
        } else {
            companion = ColorValueWrapper.Companion;
            writeValue(Long.toUnsignedString(j));
        }
    }

    @Override
    public final void writeShort(short s) {
        UnsignedShort.Companion companion;
        if (this.unsigned) {
            companion = UnsignedShort.Companion;
            // Masking with 65535 does the same for shorts, so -1 is written as 65535.
            writeUnsignedValue(String.valueOf(s & 65535));
        } else {
            companion = UnsignedShort.Companion;
            writeValue(String.valueOf(s & 65535));
        }
    }
}
