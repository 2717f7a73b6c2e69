/*
 * Adapts the indexed setters of a 3D area chart to a two-argument callback. The key is an Integer
 * position and the value is the element to store at that position. The index given at construction
 * chooses which array of the chart is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartSetter implements BiConsumer {
    public final int index;
    public final CTArea3DChartImpl chart;

    public Area3DChartSetter(CTArea3DChartImpl chart, int index) {
        this.index = index;
        this.chart = chart;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        // The key must be an Integer, and any other type throws ClassCastException.
        int position = ((Integer) obj).intValue();
        // Index 0 writes axis ids and any other index writes series, so index 1 with key 2
        // replaces the third series.
        switch (this.index) {
            case 0:
                this.chart.setAxIdArray(position, (CTUnsignedInt) value);
                return;
            default:
                this.chart.setSerArray(position, (CTAreaSer) value);
                return;
        }
    }
}
