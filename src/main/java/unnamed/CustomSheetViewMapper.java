/*
 * Maps an Integer index to a custom sheet view of the wrapped CTCustomSheetViewsImpl. Mode 0 reads
 * the existing entry at that index, and any other mode inserts a new entry there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class CustomSheetViewMapper implements Function {
    public final CTCustomSheetViewsImpl impl;
    public final int mode;

    public CustomSheetViewMapper(CTCustomSheetViewsImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (this.mode) {
            case 0:
                return this.impl.getCustomSheetViewArray(index);
            default:
                return this.impl.insertNewCustomSheetView(index);
        }
    }
}
