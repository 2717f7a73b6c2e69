package calvilin;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

/**
 * Removes a group-shape child at a boxed Integer index, with OP choosing the child kind.
 */
public final class GroupShapeRemover implements Consumer {
    public final CTGroupShapeImpl groupShape;
    public final int OP;

    public GroupShapeRemover(CTGroupShapeImpl groupShape, int i) {
        this.OP = i;
        this.groupShape = groupShape;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // 0 group, 1 picture, 2 shape, 3 connector, else graphic frame; this matches
        // GroupShapeSizer, not GroupShapeSetter.
        switch(OP) {
            case 0:
                groupShape.removeGrpSp(intValue);
                break;
            case 1:
                groupShape.removePic(intValue);
                break;
            case 2:
                groupShape.removeSp(intValue);
                break;
            case 3:
                groupShape.removeCxnSp(intValue);
                break;
            default:
                groupShape.removeGraphicFrame(intValue);
                break;
        }
    }
}
