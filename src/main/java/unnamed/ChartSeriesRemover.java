package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class ChartSeriesRemover implements Consumer {
    public final int mode;
    public final CTLineSerImpl series;

    public ChartSeriesRemover(CTLineSerImpl cTLineSerImpl, int i) {
        this.mode = i;
        this.series = cTLineSerImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        CTLineSerImpl cTLineSerImpl = this.series;
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTLineSerImpl.removeDPt(iIntValue);
                break;
            default:
                cTLineSerImpl.removeTrendline(iIntValue);
                break;
        }
    }
}
