/*
 * Wraps six indexed operations on a bar chart's XML bean as one function: the index fixed at
 * construction picks the element list to read from or insert into, and each call passes the
 * position as an Integer.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartAccessor implements Function {
    public final int index;
    public final CTBarChartImpl chart;

    public BarChartAccessor(CTBarChartImpl chart, int index) {
        this.index = index;
        this.chart = chart;
    }

    @Override
    public final Object apply(Object obj) {
        int position = ((Integer) obj).intValue();
        switch (this.index) {
            case 0:
                return this.chart.getAxIdArray(position);
            case 1:
                return this.chart.getSerArray(position);
            case 2:
                return this.chart.insertNewSer(position);
            case 3:
                return this.chart.insertNewAxId(position);
            case 4:
                return this.chart.getSerLinesArray(position);
            // Any index other than 0 to 4, negative ones included, inserts new series lines.
            default:
                return this.chart.insertNewSerLines(position);
        }
    }
}
