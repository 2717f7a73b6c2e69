package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

/**
 * index picks the target array: 0 sets axis ids, and any other value sets series. The first
 * argument is the Integer position; the second must match the target's element type.
 */
public final class Area3DChartSetter implements BiConsumer {
    public final int index;
    public final CTArea3DChartImpl b;

    public Area3DChartSetter(CTArea3DChartImpl cTArea3DChartImpl, int index) {
        this.index = index;
        this.b = cTArea3DChartImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int index = this.index;
        CTArea3DChartImpl cTArea3DChartImpl = this.b;
        int intValue = ((Integer) obj).intValue();
        switch (index) {
            case 0:
                cTArea3DChartImpl.setAxIdArray(intValue, (CTUnsignedInt) obj2);
                return;
            default:
                cTArea3DChartImpl.setSerArray(intValue, (CTAreaSer) obj2);
                return;
        }
    }
}
