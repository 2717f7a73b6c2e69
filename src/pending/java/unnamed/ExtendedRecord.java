package unnamed;

public final class ExtendedRecord extends BaseRecord
{
    /**
     * Only base state exists to copy, because the skipped byte and int are never stored.
     */
    public ExtendedRecord(final ExtendedRecord record) {
        super(record);
    }
    
    public ExtendedRecord() {
    }
    
    /**
     * The reader must consume those 5 bytes even though their values are discarded, so the next
     * record starts aligned.
     */
    public ExtendedRecord(final Reader reader) {
        super(reader);
        // skips the extra byte and int of this record
        reader.readByte();
        reader.readInt();
    }
    
    @Override
    public final BaseRecord copy() {
        return new ExtendedRecord(this);
    }
    
    @Override
    public final int getSerializedSize() {
        // one byte and one int beyond the base record
        return super.getSerializedSize() + 5;
    }
}
