package calvilin;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

/**
 * Reads or inserts a group-shape child at a boxed Integer index, with op choosing the accessor.
 */
public final class GroupShapeFunction implements Function {
    public final CTGroupShapeImpl groupShape;
    public final int op;

    public GroupShapeFunction(CTGroupShapeImpl groupShape, int op) {
        this.op = op;
        this.groupShape = groupShape;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int index = ((Integer) obj).intValue();
        // Reads: 0 connector, 1 group, 3 picture, 5 shape, 8 graphic frame. Inserts: 2 group, 4
        // picture, 6 shape, 7 connector, any other op graphic frame.
        switch(op) {
            case 0:
                return groupShape.getCxnSpArray(index);
            case 1:
                return groupShape.getGrpSpArray(index);
            case 2:
                return groupShape.insertNewGrpSp(index);
            case 3:
                return groupShape.getPicArray(index);
            case 4:
                return groupShape.insertNewPic(index);
            case 5:
                return groupShape.getSpArray(index);
            case 6:
                return groupShape.insertNewSp(index);
            case 7:
                return groupShape.insertNewCxnSp(index);
            case 8:
                return groupShape.getGraphicFrameArray(index);
            default:
                return groupShape.insertNewGraphicFrame(index);
        }
    }
}
