/*
 * Removes the child at a given index from one of two repeated worksheet lists: code 0 drops a cols
 * block, and any other code drops a conditional formatting block. A null index throws
 * NullPointerException on unboxing.
 */
package app.sheet2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetRemover implements Consumer {
    public final int operation;
    public final CTWorksheetImpl target;

    public WorksheetRemover(CTWorksheetImpl target, int operation) {
        super();
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        switch (operation) {
            case 0 -> target
                    .removeCols((int) index);
            default -> target
                    .removeConditionalFormatting((int) index);
        }
    }
}
