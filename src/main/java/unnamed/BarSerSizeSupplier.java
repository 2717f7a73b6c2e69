package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

/**
 * The supplied count is read from the series on every get() and is never cached.
 */
public final class BarSerSizeSupplier implements Supplier {
    // 0 counts data points, any other value counts trendlines
    public final int kind;
    public final CTBarSerImpl series;

    public BarSerSizeSupplier(CTBarSerImpl cTBarSerImpl, int i) {
        this.kind = i;
        this.series = cTBarSerImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfDPtArray;
        int i = this.kind;
        CTBarSerImpl cTBarSerImpl = this.series;
        switch (i) {
            case 0:
                sizeOfDPtArray = cTBarSerImpl.sizeOfDPtArray();
                return Integer.valueOf(sizeOfDPtArray);
            default:
                sizeOfDPtArray = cTBarSerImpl.sizeOfTrendlineArray();
                return Integer.valueOf(sizeOfDPtArray);
        }
    }
}
