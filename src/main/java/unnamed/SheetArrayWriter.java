/*
 * Writes a value into position idx of one of a Visio sheet's three repeated element arrays. The
 * array is fixed at construction by kind: 0 for cells, 1 for sections, and anything else for
 * triggers.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.SectionType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

public final class SheetArrayWriter implements BiConsumer {
    public final int kind;
    public final SheetTypeImpl sheet;

    public SheetArrayWriter(SheetTypeImpl sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object idx, Object value) {
        // Unboxing means idx must be a non-null Integer. A value of the wrong type for the chosen
        // array fails with ClassCastException before any write happens.
        int index = (Integer) idx;
        switch (kind) {
            case 0: {
                sheet.setCellArray(index, (CellType) value);
                return;
            }
            case 1: {
                sheet.setSectionArray(index, (SectionType) value);
                return;
            }
            default: {
                sheet.setTriggerArray(index, (TriggerType) value);
                return;
            }
        }
    }
}
