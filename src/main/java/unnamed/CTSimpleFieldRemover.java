/*
 * Wraps the removal of one child element from a Word simple-field XML object as a Consumer of an
 * Integer index. The operation code fixed at construction picks which kind of child is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class CTSimpleFieldRemover implements Consumer {
    public final int operation;
    public final CTSimpleFieldImpl field;

    public CTSimpleFieldRemover(CTSimpleFieldImpl field, int operation) {
        this.operation = operation;
        this.field = field;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object index) {
        int position = ((Integer) index).intValue();
        switch (operation) {
            case 0:
                field.removeBookmarkEnd(position);
                return;
            case 1:
                field.removeIns(position);
                return;
            case 2:
                field.removeMoveFrom(position);
                return;
            // Any code other than 0, 1 or 2 removes a bookmark start.
            default:
                field.removeBookmarkStart(position);
                return;
        }
    }
}
