/*
 * Maps an Integer index to a differential format entry of the wrapped CTDxfsImpl. Mode 0 reads the
 * existing entry at that index, and any other mode inserts a new entry there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {
    public final int mode;
    public final CTDxfsImpl dxfs;

    public DxfAccessor(CTDxfsImpl dxfsParent, int mode) {
        this.mode = mode;
        this.dxfs = dxfsParent;
    }

    @Override
    public final Object apply(Object value) {
        CTDxfsImpl dxfsParent = this.dxfs;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int index = ((Integer) value).intValue();
        switch (this.mode) {
            case 0: {
                return dxfsParent.getDxfArray(index);
            }
            default: {
                return dxfsParent.insertNewDxf(index);
            }
        }
    }
}
