/*
 * Maps an Integer index to a point of a chart numeric-data element. Mode 0 reads the existing
 * point at that index, and any other mode inserts a new point there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;

public final class NumDataPointMapper implements Function {
    public final int mode;
    public final CTNumDataImpl data;

    public NumDataPointMapper(CTNumDataImpl data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override // java.util.function.Function
    public final Object apply(Object index) {
        switch (this.mode) {
            case 0:
                // Only this branch is free of side effects. The other branch adds a point to the
                // data element on every call.
                return this.data.getPtArray(((Integer) index).intValue());
            default:
                return this.data.insertNewPt(((Integer) index).intValue());
        }
    }
}
