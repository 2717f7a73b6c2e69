package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class SizeSupplier implements Supplier {
    public final int mode;
    public final CTLineChartImpl chart;

    public SizeSupplier(CTLineChartImpl cTLineChartImpl, int i) {
        this.mode = i;
        this.chart = cTLineChartImpl;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        CTLineChartImpl cTLineChartImpl = this.chart;
        switch (i) {
            case 0:
                return Integer.valueOf(cTLineChartImpl.sizeOfSerArray());
            default:
                return Integer.valueOf(cTLineChartImpl.sizeOfAxIdArray());
        }
    }
}
