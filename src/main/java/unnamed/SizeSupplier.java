/*
 * Supplies a current count read from a line chart on each call. Mode 0 gives the number of series,
 * and any other mode gives the number of axis ids, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class SizeSupplier implements Supplier {
    public final int mode;
    public final CTLineChartImpl chart;

    public SizeSupplier(CTLineChartImpl chart, int mode) {
        this.mode = mode;
        this.chart = chart;
    }

    @Override
    public final Object get() {
        // The count is read when get runs, not when the supplier is built, so later chart edits
        // show up.
        switch (mode) {
            case 0:
                return Integer.valueOf(chart.sizeOfSerArray());
            default:
                return Integer.valueOf(chart.sizeOfAxIdArray());
        }
    }
}
