/*
 * Reports the size of one repeated worksheet list as a boxed Integer. Code 0 counts cols blocks
 * and any other code counts conditional formatting blocks, the same split WorksheetRemover uses
 * for its removals.
 */
package app.sheet2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSizeSupplier implements Supplier {
    public final int operation;
    public final CTWorksheetImpl target;

    public WorksheetSizeSupplier(CTWorksheetImpl target, int operation) {
        super();
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        return switch (operation) {
            case 0 -> target.sizeOfColsArray();
            default -> target
                    .sizeOfConditionalFormattingArray();
        };
    }
}
