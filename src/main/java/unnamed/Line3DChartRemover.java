package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

/**
 * Kind 0 removes the axis id at the given position. Any other kind removes the series at that
 * position. A null element throws when it is unboxed.
 */
public final class Line3DChartRemover implements Consumer {
    public final int kind;
    public final CTLine3DChartImpl chart;

    public Line3DChartRemover(CTLine3DChartImpl chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object index) {
        switch (this.kind) {
            case 0:
                this.chart.removeAxId((Integer) index);
                return;
            default:
                this.chart.removeSer((Integer) index);
                return;
        }
    }
}
