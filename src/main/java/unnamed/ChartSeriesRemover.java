/*
 * Removes one entry from a chart line series for each Integer index it is given. Mode 0 removes a
 * data point, and any other mode removes a trendline.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class ChartSeriesRemover implements Consumer {
    public final int mode;
    public final CTLineSerImpl series;

    public ChartSeriesRemover(CTLineSerImpl series, int mode) {
        this.mode = mode;
        this.series = series;
    }

    @Override
    public final void accept(Object index) {
        // The argument must be an Integer, or the cast throws ClassCastException.
        int position = ((Integer) index).intValue();
        switch (this.mode) {
            case 0:
                this.series.removeDPt(position);
                break;
            default:
                this.series.removeTrendline(position);
                break;
        }
    }
}
