package calvilin;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

/**
 * Reads or inserts a group-shape child at a boxed Integer index, with OP choosing the accessor.
 */
public final class GroupShapeFunction implements Function {
    public final CTGroupShapeImpl groupShape;
    public final int OP;

    public GroupShapeFunction(CTGroupShapeImpl groupShape, int i) {
        this.OP = i;
        this.groupShape = groupShape;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // Reads: 0 connector, 1 group, 3 picture, 5 shape, 8 graphic frame. Inserts: 2 group, 4
        // picture, 6 shape, 7 connector, any other OP graphic frame.
        switch(OP) {
            case 0:
                return groupShape.getCxnSpArray(intValue);
            case 1:
                return groupShape.getGrpSpArray(intValue);
            case 2:
                return groupShape.insertNewGrpSp(intValue);
            case 3:
                return groupShape.getPicArray(intValue);
            case 4:
                return groupShape.insertNewPic(intValue);
            case 5:
                return groupShape.getSpArray(intValue);
            case 6:
                return groupShape.insertNewSp(intValue);
            case 7:
                return groupShape.insertNewCxnSp(intValue);
            case 8:
                return groupShape.getGraphicFrameArray(intValue);
            default:
                return groupShape.insertNewGraphicFrame(intValue);
        }
    }
}
