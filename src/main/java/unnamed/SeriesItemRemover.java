/*
 * Consumer that deletes one item from a bar chart series by index: mode 0 removes a data point and
 * any other mode removes a trendline.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class SeriesItemRemover implements Consumer {
    public final int mode;
    public final CTBarSerImpl series;

    public SeriesItemRemover(CTBarSerImpl series, int mode) {
        this.mode = mode;
        this.series = series;
    }

    @Override
    public final void accept(Object index) {
        switch (mode) {
            case 0:
                // The index must be an Integer; any other type throws ClassCastException here.
                series.removeDPt((Integer) index);
                break;
            default:
                series.removeTrendline((Integer) index);
                break;
        }
    }
}
