/*
 * Deletes one child of the wrapped group shape; op order matches GroupShapeSizer, while
 * GroupShapeSetter swaps 2 and 3 and GroupShapeFunction uses its own codes.
 */
package calvilin;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

/**
 * Removes a group-shape child at a boxed Integer index, with op choosing the child kind.
 */
public final class GroupShapeRemover implements Consumer {
    public final CTGroupShapeImpl groupShape;
    public final int op;

    public GroupShapeRemover(CTGroupShapeImpl groupShape, int op) {
        this.op = op;
        this.groupShape = groupShape;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Unboxing throws ClassCastException for a non-Integer argument and NullPointerException
        // for null.
        int index = ((Integer) obj).intValue();
        switch(op) {
            case 0:
                groupShape.removeGrpSp(index);
                break;
            case 1:
                groupShape.removePic(index);
                break;
            case 2:
                groupShape.removeSp(index);
                break;
            case 3:
                groupShape.removeCxnSp(index);
                break;
            // Any op outside 0 to 3, negatives included, removes a graphic frame.
            default:
                groupShape.removeGraphicFrame(index);
                break;
        }
    }
}
