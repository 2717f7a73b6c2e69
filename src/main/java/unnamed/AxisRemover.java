/*
 * Consumer that removes one entry from a bubble chart at the index it is given, which arrives
 * boxed as an Integer. Action 0 removes an axis id; any other action value removes a series.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class AxisRemover implements Consumer {
    public final int action;
    public final CTBubbleChartImpl chart;

    public AxisRemover(CTBubbleChartImpl chart, int action) {
        this.action = action;
        this.chart = chart;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object index) {
        int position = ((Integer) index).intValue();
        switch (this.action) {
            case 0:
                this.chart.removeAxId(position);
                return;
            default:
                this.chart.removeSer(position);
                return;
        }
    }
}
