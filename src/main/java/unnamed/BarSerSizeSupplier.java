/*
 * Supplies, on each get() call, a boxed count read from the bar chart series at that moment: data
 * points when kind is 0, trendlines otherwise.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class BarSerSizeSupplier implements Supplier {
    // 0 counts data points, any other value counts trendlines
    public final int kind;
    public final CTBarSerImpl series;

    public BarSerSizeSupplier(CTBarSerImpl series, int kind) {
        this.kind = kind;
        this.series = series;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.series.sizeOfDPtArray());
            // Any kind other than 0, negatives included, lands here.
            default:
                return Integer.valueOf(this.series.sizeOfTrendlineArray());
        }
    }
}
