/*
 * Reports a count read from a 3D surface chart: for type 0 the number of axis IDs, and for any
 * other type the number of series.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class ChartCountSupplier implements Supplier {
    public final int type;
    public final CTSurface3DChartImpl chart;

    public ChartCountSupplier(CTSurface3DChartImpl chart, int type) {
        this.type = type;
        this.chart = chart;
    }

    @Override
    public final Object get() {
        // Each call reads the chart afresh, so the count reflects the chart at call time.
        switch (this.type) {
            case 0:
                return Integer.valueOf(this.chart.sizeOfAxIdArray());
            default:
                return Integer.valueOf(this.chart.sizeOfSerArray());
        }
    }
}
