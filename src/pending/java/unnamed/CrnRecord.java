/*
 * Record holding a row, a first and a last column and an array of constant values, built either by
 * reading a little-endian stream or by copying another record. Its data size and its named
 * properties are both derived from these fields.
 */
package unnamed;

import java.util.Map;

public final class CrnRecord extends BaseRecord {
    public final int row;
    public final int firstColumn;
    public final int lastColumn;
    public final Object[] constantValues;

    public CrnRecord(CrnRecord other) {
        super(other);
        this.row = other.row;
        this.firstColumn = other.firstColumn;
        this.lastColumn = other.lastColumn;
        Object[] objArr = other.constantValues;
        // Cloning keeps the copy's array separate from the source's, while the elements themselves
        // stay shared and a null array stays null.
        this.constantValues = objArr == null ? null : (Object[]) objArr.clone();
    }

    public CrnRecord(LittleEndianInput in) {
        this.row = in.readUnsigned();
        this.firstColumn = in.readUnsigned();
        this.lastColumn = in.readShort();
        this.constantValues = ConstantValues.parse(in, (this.row - this.firstColumn) + 1);
    }

    @Override
    public final NameRecordType recordType() {
        return NameRecordType.CRN;
    }

    @Override
    public final short recordId() {
        return 90;
    }

    @Override
    public final Enum genericRecordType() {
        return NameRecordType.CRN;
    }

    @Override
    public final int dataSize() {
        return ConstantValues.encodedSize(this.constantValues) + 4;
    }

    @Override
    public final Map properties() {
        // Each property name maps to a CrnFieldGetter built with an index from 0 to 3, in the same
        // order as the fields.
        return MapUtils.of("row", new CrnFieldGetter(this, 0), "firstColumn", new CrnFieldGetter(this, 1), "lastColumn", new CrnFieldGetter(this, 2), "constantValues", new CrnFieldGetter(this, 3));
    }
}
