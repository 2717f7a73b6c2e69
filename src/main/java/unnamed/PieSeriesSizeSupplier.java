/*
 * On each get, reads a current count from the stored chart element and returns it boxed as an
 * Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class PieSeriesSizeSupplier implements Supplier {
    public final int kind;
    public final CTOfPieChartImpl pie;

    public PieSeriesSizeSupplier(CTOfPieChartImpl pie, int kind) {
        this.kind = kind;
        this.pie = pie;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the number of series elements; every other kind gives the number of
        // series-line elements.
        switch (kind) {
            default:
                return pie.sizeOfSerLinesArray();

            case 0:
                return pie.sizeOfSerArray();
        }
    }
}
