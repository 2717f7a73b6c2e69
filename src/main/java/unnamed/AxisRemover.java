package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class AxisRemover implements Consumer {
    public final int action;
    public final CTBubbleChartImpl chart;

    public AxisRemover(CTBubbleChartImpl cTBubbleChartImpl, int i) {
        this.action = i;
        this.chart = cTBubbleChartImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Action 0 removes the axis id at the given index. Any other value removes the series at
        // that index instead.
        int i = this.action;
        CTBubbleChartImpl cTBubbleChartImpl = this.chart;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTBubbleChartImpl.removeAxId(intValue);
                return;
            default:
                cTBubbleChartImpl.removeSer(intValue);
                return;
        }
    }
}
