package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

/**
 * Index 0 removes the axis id at the given position. Any other index removes the series at that
 * position. A null element throws when it is unboxed.
 */
public final class k52 implements Consumer {
    public final int a;
    public final CTLine3DChartImpl b;

    public k52(CTLine3DChartImpl chart, int index) {
        this.a = index;
        this.b = chart;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                int intValue = (Integer) obj;
                this.b.removeAxId(intValue);
                return;
            default:
                int serIndex = (Integer) obj;
                this.b.removeSer(serIndex);
                return;
        }
    }
}
