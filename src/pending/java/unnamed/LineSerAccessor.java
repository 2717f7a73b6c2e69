/*
 * A Function over a line chart series whose fixed index picks which indexed accessor receives the
 * Integer argument: getting or inserting a data point, or getting or inserting a trendline.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerAccessor implements Function {
    public final int index;
    public final CTLineSerImpl lineSer;

    public LineSerAccessor(CTLineSerImpl lineSer, int index) {
        this.index = index;
        this.lineSer = lineSer;
    }

    // The index selects which data point or trendline accessor of the series is called.
    @Override
    public final Object apply(Object value) {
        // A null argument throws NullPointerException on unboxing, and any index above 2 selects
        // trendline insertion.
        int v = (Integer) value;
        switch (this.index) {
            case 0:
                return lineSer.getDPtArray(v);
            case 1:
                return lineSer.insertNewDPt(v);
            case 2:
                return lineSer.getTrendlineArray(v);
            default:
                return lineSer.insertNewTrendline(v);
        }
    }
}
