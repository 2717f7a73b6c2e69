/*
 * Builds one record object from little-endian input, choosing the record class by the type number
 * fixed at construction. Types 0 to 28 map to fixed classes, and any other number, negatives
 * included, falls through to DefaultRecord.
 */
package unnamed;

public final class RecordReaderFactory implements Transformer2 {
    public final int type;

    /**
     * The type is not validated here, so an out-of-range value only shows up when transform runs.
     */
    public RecordReaderFactory(int i) {
        this.type = i;
    }

    @Override
    public final EventData transform(LittleEndianInput littleEndianInput) {
        // Every branch returns or throws, so each call reads at most one record from the input.
        switch (this.type) {
            case 0:
                return new Record0(littleEndianInput);
            case 1:
                return new HideObjectRecord(littleEndianInput);
            case 2:
                return new Record2(littleEndianInput);
            case 3:
                return new Record3(littleEndianInput);
            case 4:
                return new Record4(littleEndianInput);
            case 5:
                return new Record5(littleEndianInput);
            case 6:
                return new Record6(littleEndianInput);
            case 7:
                return new Record7(littleEndianInput);
            case 8:
                return new Record8(littleEndianInput);
            case 9:
                return new Record9(littleEndianInput);
            case 10:
                return new Record10(littleEndianInput);
            case 11:
                return new Record11(littleEndianInput);
            case 12:
                return new MulBlankRecord(littleEndianInput);
            case 13:
                return new Record13(littleEndianInput);
            case 14:
                return new Record14(littleEndianInput);
            case 15:
                return new Record15(littleEndianInput);
            case 16:
                return new Record16(littleEndianInput);
            case 17:
                return new Record17(littleEndianInput);
            case 18:
                return new DbCellRecord(littleEndianInput);
            case 19:
                return new Record19(littleEndianInput);
            case 20:
                return new Record20(littleEndianInput);
            case 21:
                return new ScenarioProtectRecord(littleEndianInput);
            case 22:
                return new Record22(littleEndianInput);
            case 23:
                return new Record23(littleEndianInput);
            case 24:
                return new Record24(littleEndianInput);
            case 25:
                // Type 25 depends on how many bytes remain. None yields the shared NoRecord
                // instance, exactly 2 are parsed as a Record23, and any other count throws
                // RecordFormatException, so 4 remaining bytes give "Invalid record data size: 4".
                NoRecord noRecord = NoRecord.INSTANCE;
                int remaining = littleEndianInput.remaining();
                if (remaining != 0) {
                    if (remaining == 2) {
                        return new Record23(littleEndianInput);
                    }
                    throw new RecordFormatException("Invalid record data size: " + littleEndianInput.remaining());
                }
                return NoRecord.INSTANCE;
            case 26:
                return new ViewSourceFeature(littleEndianInput);
            case 27:
                return new MergeCellsRecord(littleEndianInput);
            case 28:
                return new Record28(littleEndianInput);
            default:
                return new DefaultRecord(littleEndianInput);
        }
    }
}
