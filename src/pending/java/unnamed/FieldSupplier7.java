/*
 * A Supplier that returns one of the five values of a ValueBundle, chosen by an index fixed at
 * construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier7 implements Supplier {
    public final int grayTolerance;
    public final ValueBundle orientation;

    public FieldSupplier7(ValueBundle valueBundle, int grayTolerance) {
        this.grayTolerance = grayTolerance;
        this.orientation = valueBundle;
    }

    @Override
    public final Object get() {
        int gridNumRows = this.grayTolerance;
        ValueBundle values = this.orientation;
        // Indexes 0 to 3 pick first to fourth; any other value, including negatives or anything
        // above 4, falls through to fifth.
        switch (gridNumRows) {
            case 0:
                return values.first;
            case 1:
                return values.second;
            case 2:
                return values.third;
            case 3:
                return values.fourth;
            default:
                return values.fifth;
        }
    }
}
