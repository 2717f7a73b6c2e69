/*
 * Reads one field of a ClientAnchorRecord when get is called, chosen by variant. 0 to 3 give col1,
 * dx1, row1 and dy1, 4 gives flag, and 5 to 8 give the second corner's four fields. Any other
 * value returns remainingData.
 */
package unnamed;

import java.util.function.Supplier;

public final class ShortFieldSupplier2 implements Supplier {

    public final int variant;
    public final ClientAnchorRecord record;

    public ShortFieldSupplier2(ClientAnchorRecord clientAnchorRecord, int i) {
        this.variant = i;
        this.record = clientAnchorRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        ClientAnchorRecord record = this.record;
        // Fields are read at call time, not at construction.
        short value;
        switch (this.variant) {
            case 0:
                value = record.col1;
                break;
            case 1:
                value = record.dx1;
                break;
            case 2:
                value = record.row1;
                break;
            case 3:
                value = record.dy1;
                break;
            case 4:
                value = record.flag;
                break;
            case 5:
                value = record.col2;
                break;
            case 6:
                value = record.dx2;
                break;
            case 7:
                value = record.row2;
                break;
            case 8:
                value = record.dy2;
                break;
            default:
                return record.remainingData;
        }
        // The short is boxed to Short here, while the default branch returns remainingData as
        // stored.
        return value;
    }
}
