/*
 * Writes a value into a bubble chart at an index, and the fixed kind chooses which array receives
 * it.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartSetter implements BiConsumer {
    public final int kind;
    public final CTBubbleChartImpl chart;

    public BubbleChartSetter(CTBubbleChartImpl chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final void accept(Object index, Object value) {
        // Kind 0 sets an axis id and any other kind sets a series; the index must be an Integer or
        // the cast throws.
        switch (this.kind) {
            case 0:
                this.chart.setAxIdArray(((Integer) index).intValue(), (CTUnsignedInt) value);
                return;
            default:
                this.chart.setSerArray(((Integer) index).intValue(), (CTBubbleSer) value);
        }
    }
}
