/*
 * Overwrites one child of the wrapped group shape with a caller-supplied element, choosing the
 * child list by op: 0 group, 1 picture, 2 connector, 3 shape, anything else graphic frame. Ops 2
 * and 3 are swapped relative to GroupShapeRemover and GroupShapeSizer, so the same op number names
 * different kinds across these classes.
 */
package calvilin;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTConnector;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGroupShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

/**
 * Replaces a group-shape child at an index; element must be the CT type op selects, or the cast
 * throws ClassCastException.
 */
public final class GroupShapeSetter implements BiConsumer {
    public final CTGroupShapeImpl groupShape;
    public final int op;

    public GroupShapeSetter(CTGroupShapeImpl groupShape, int op) {
        this.op = op;
        this.groupShape = groupShape;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object element) {
        // The index is unboxed before the switch, so a null or non-Integer index fails even when
        // the element cast would succeed.
        int index = ((Integer) obj).intValue();
        switch(op) {
            case 0:
                groupShape.setGrpSpArray(index, (CTGroupShape)element);
                break;
            case 1:
                groupShape.setPicArray(index, (CTPicture)element);
                break;
            case 2:
                groupShape.setCxnSpArray(index, (CTConnector)element);
                break;
            case 3:
                groupShape.setSpArray(index, (CTShape)element);
                break;
            default:
                groupShape.setGraphicFrameArray(index, (CTGraphicalObjectFrame)element);
        }
    }
}
