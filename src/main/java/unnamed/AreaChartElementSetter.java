/*
 * Writes one element into an area chart at a given index, acting as a two-argument callback. Kind
 * 0 replaces the series at that index, and any other kind replaces the axis id there. The index
 * must be an Integer and the element must match the chosen slot type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartElementSetter implements BiConsumer {
    public final CTAreaChartImpl chart;
    // 0 sets a series, any other value sets an axis id
    public final int kind;

    public AreaChartElementSetter(CTAreaChartImpl chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final void accept(Object index, Object element) {
        switch (this.kind) {
            case 0:
                CTAreaChartImpl seriesChart = this.chart;
                // A null index throws NullPointerException when it is unboxed.
                int seriesIndex = ((Integer) index).intValue();
                seriesChart.setSerArray(seriesIndex, (CTAreaSer) element);
                return;
            default:
                CTAreaChartImpl axisChart = this.chart;
                int axisIndex = ((Integer) index).intValue();
                axisChart.setAxIdArray(axisIndex, (CTUnsignedInt) element);
                return;
        }
    }
}
