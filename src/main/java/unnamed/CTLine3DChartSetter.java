/*
 * Writes values into a 3D line chart element as a two-argument consumer: the first argument is an
 * Integer position and the second is the value stored there. The mode chosen at construction
 * decides which array is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class CTLine3DChartSetter implements BiConsumer {

    public final int mode;
    public final CTLine3DChartImpl chart;

    public CTLine3DChartSetter(CTLine3DChartImpl chart, int mode) {
        this.mode = mode;
        this.chart = chart;
    }

    @Override
    public final void accept(Object index, Object value) {
        // Mode 0 sets an axis id entry at this position; any other mode, such as 1, sets a line
        // series entry at the same position.
        int position = ((Integer) index).intValue();
        switch (mode) {
            case 0:
                chart.setAxIdArray(position, (CTUnsignedInt) value);
                return;
            default:
                chart.setSerArray(position, (CTLineSer) value);
                return;
        }
    }
}
