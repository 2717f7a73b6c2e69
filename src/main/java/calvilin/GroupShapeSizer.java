package calvilin;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

/**
 * Returns the child count for op as a boxed Integer, in GroupShapeRemover's order: 0 group, 1
 * picture, 2 shape, 3 connector, else graphic frame.
 */
public final class GroupShapeSizer implements Supplier {
    public final CTGroupShapeImpl groupShape;
    public final int op;

    public GroupShapeSizer(CTGroupShapeImpl groupShape, int op) {
        this.op = op;
        this.groupShape = groupShape;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch(op) {
            case 0:
                return groupShape.sizeOfGrpSpArray();
            case 1:
                return groupShape.sizeOfPicArray();
            case 2:
                return groupShape.sizeOfSpArray();
            case 3:
                return groupShape.sizeOfCxnSpArray();
            default:
                return groupShape.sizeOfGraphicFrameArray();
        }
    }
}
