package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

/**
 * The index chooses which CTBarChartImpl method receives the Integer argument.
 */
public final class BarChartAccessor implements Function {
    public final int index;
    public final CTBarChartImpl chart;

    public BarChartAccessor(CTBarChartImpl cTBarChartImpl, int i) {
        this.index = i;
        this.chart = cTBarChartImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        CTBarChartImpl cTBarChartImpl = this.chart;
        // The argument must be a non-null Integer.
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTBarChartImpl.getAxIdArray(iIntValue);
            case 1:
                return cTBarChartImpl.getSerArray(iIntValue);
            case 2:
                return cTBarChartImpl.insertNewSer(iIntValue);
            case 3:
                return cTBarChartImpl.insertNewAxId(iIntValue);
            case 4:
                return cTBarChartImpl.getSerLinesArray(iIntValue);
            // Any index outside 0 to 4 inserts a new serLines element.
            default:
                return cTBarChartImpl.insertNewSerLines(iIntValue);
        }
    }
}
