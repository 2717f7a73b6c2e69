/*
 * Carries one 16-bit options value under record id 0x0160 with a two-byte body. Bit 0 of that
 * value is the natural-language-formula flag, set from a boolean or read from a record stream.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Record holding a single option flag for natural language formulas.
 */
public final class WorkbookFormulaOptions extends BaseRecord {

    /**
     * Mask 1 selects the lowest bit of options.
     */
    public static final BitField naturalFormulasFlag = BitFieldFactory.getInstance(1);

    public int options;

    private WorkbookFormulaOptions(int i) {
        options = i;
    }

    public WorkbookFormulaOptions(RecordInputStream in)
    {
        // Reads one unsigned 16-bit value, so options ranges from 0 to 65535.
        this(in.readUShort());
    }

    private WorkbookFormulaOptions(WorkbookFormulaOptions other) {
        super(other);
        options = other.options;
    }

    public WorkbookFormulaOptions(boolean naturalFormulas) {
        this(0);
        // Starting from 0, setBoolean sets or clears only the flag bit, so true gives options 1
        // and false gives 0.
        options = naturalFormulasFlag.setBoolean(options, naturalFormulas);
    }

    @Override
    public final NameRecordType getSelFsMode() {
        return NameRecordType.USE_SEL_FS;
    }

    @Override
    public final short getSid() {
        return 0x0160;
    }

    @Override
    public final Enum getEnumMode() {
        return NameRecordType.USE_SEL_FS;
    }

    @Override
    public final int getDataSize() {
        // Two bytes, matching the single unsigned short the stream constructor reads.
        return 2;
    }

    /**
     * Reports options as a single immutable entry under the key options, naming bit 0
     * USE_NATURAL_LANGUAGE_FORMULAS_FLAG.
     */
    @Override
    public final Map getOptionsMap() {
        return Collections.singletonMap(
                "options",
                MapUtils.namedFlags(
                        new TextAtomSupplier(this, 16),
                        new BitField[] {naturalFormulasFlag},
                        new String[] {"USE_NATURAL_LANGUAGE_FORMULAS_FLAG"}
                )
        );
    }
}
