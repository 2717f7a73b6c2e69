/*
 * Fixed-size spreadsheet record with id 18 and a 2-byte body holding one options value, whose
 * mask-1 flag is the protect setting. It can be read from a RecordReader, copied, or created from
 * a boolean, and it exposes options and protect as named properties.
 */
package unnamed;

import java.util.Map;

public final class SheetProtectionRecord extends FixedSizeRecord {
    public static final FlagField FLAG_FORMAT = FlagFields.forMask(1);
    public int options;

    public SheetProtectionRecord(RecordReader recordReader) {
        // Reads the options as a single short from the reader.
        this(recordReader.readShort());
    }

    private SheetProtectionRecord(SheetProtectionRecord sheetProtectionRecord) {
        super(sheetProtectionRecord);
        this.options = sheetProtectionRecord.options;
    }

    private SheetProtectionRecord(int options) {
        this.options = options;
    }

    public SheetProtectionRecord(boolean protect) {
        this(0);
        // Starts from options 0 and sets the mask-1 flag according to protect.
        this.options = FLAG_FORMAT.setBoolean(this.options, protect);
    }

    @Override // unnamed.FixedSizeRecord
    public final RecordType getRecordKind() {
        return RecordType.PROTECT;
    }

    @Override // unnamed.FixedSizeRecord
    public final short getRecordId() {
        return 18;
    }

    @Override // unnamed.FixedSizeRecord
    public final int getDataSize() {
        return 2;
    }

    @Override // unnamed.FixedSizeRecord
    public final Enum getGenericRecordKind() {
        return RecordType.PROTECT;
    }

    @Override // unnamed.FixedSizeRecord
    public final Map getProperties() {
        // Both properties read through ProtectFieldSupplier, told apart by its second argument, 0
        // for options and 1 for protect.
        return PropertyMaps.of("options", new ProtectFieldSupplier(this, 0), "protect", new ProtectFieldSupplier(this, 1));
    }
}
