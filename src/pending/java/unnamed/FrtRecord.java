/*
 * Record holding two shorts and a cell range. It can be built empty with a zero range, copied from
 * another record, or read from input. getFields exposes the three values by name for toString and
 * printing.
 */
package unnamed;

import java.util.Map;

public final class FrtRecord implements BiffRecord {
    public final CellRange associatedRange;
    public short grbitFrt;
    public short recordType;

    public FrtRecord(FrtRecord frtRecord) {
        this.recordType = frtRecord.recordType;
        this.grbitFrt = frtRecord.grbitFrt;
        this.associatedRange = frtRecord.associatedRange.copy();
    }

    public FrtRecord() {
        this.associatedRange = new CellRange(0, 0, 0, 0);
    }

    public FrtRecord(RecordInput recordInput) {
        // Reads happen in stream order: recordType, then grbitFrt, then the range, which reads its
        // own bytes.
        this.recordType = recordInput.readShort();
        this.grbitFrt = recordInput.readShort();
        this.associatedRange = new CellRange(recordInput);
    }

    @Override
    public final String toString() {
        return RecordPrinter.describe(this);
    }

    @Override
    public final Map getFields() {
        // The names pair with getter indices 0, 1 and 2 in that order.
        return FieldMaps.of("recordType", new FieldGetter(this, 0), "grbitFrt", new FieldGetter(this, 1), "associatedRange", new FieldGetter(this, 2));
    }
}
