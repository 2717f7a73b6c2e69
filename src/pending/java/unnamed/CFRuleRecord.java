/*
 * Conditional formatting rule record with id 433 that reads its header, formatting block and two
 * formulas from a record stream, and reports its encoded size.
 */
package unnamed;

/** 
 * CF Rule (Conditional Formatting) Record.
 * 
 */
public final class CFRuleRecord extends CFRuleBase {

	private CFRuleRecord(byte comparisonOperation, byte formulaSize, Offset2[] paletteRecords,
			Offset2[] patternRecords) {
		super(comparisonOperation, formulaSize, paletteRecords, patternRecords);
		// Sets every bit of the modified field, zeroes the reserved field and clears the cleared
		// flag, then sets the reserved word and leaves all three formatting blocks absent.
		formattingOptions = FLAGS_MODIFIED.setValue(formattingOptions, -1);
		formattingOptions = FLAGS_RESERVED.setValue(formattingOptions, 0);
		formattingOptions &= ~FLAG_CLEARED.mask;

		formattingReserved = -32766;
		fontFormatting = null;
		borderFormatting = null;
		patternFormatting = null;
	}  

	public CFRuleRecord(
		RecordInputStream in
	) {
		setConditionType(in.readByte()); // 0
		setComparisonOperation(in.readByte()); // 1
		// Both formula lengths come from the header but are used only after the formatting block
		// is read, which follows the byte order of the record.
		int formula1Len = in.readUShort(); // 2
		int formula2Len = in.readUShort(); // 4
		readFormatting(in);

		formula1 = AttributeBlock.read(in, formula1Len, formula1Len);
		formula2 = AttributeBlock.read(in, formula2Len, formula2Len);
	}

    public CFRuleRecord(
            final CFRuleRecord other
    ) {
        super(other);
    }

    @Override
    public NameRecordType getRecordType() {
        return NameRecordType.CF_RULE;
    }

    @Override
    public short getSid() {
        return 433;
    }

    @Override
    public int getDataSize() {
        // The six header bytes are two single bytes and two unsigned shorts. Example: formatting
        // of 10 bytes with formulas of 3 and 0 encoded bytes gives 19.
        return 6 +
                this.getFormattingSize()
                + this.formula1.encodedSize
                + this.formula2.encodedSize;
    }

    @Override
    public CFRuleBase copy() {
        return new CFRuleRecord(this);
    }

    @Override
    public Enum getGenericRecordType() {
        return NameRecordType.CF_RULE;
    }
}
