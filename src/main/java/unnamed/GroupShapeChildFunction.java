/*
 * Binds one group-shape object to a selector fixed at construction, so a single Function can read
 * or insert one kind of child element at an index. The selector chooses among shapes, connectors,
 * graphic frames, nested groups, pictures and content parts. The argument is the position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildFunction implements Function {
    public final int selector;
    public final CTGroupShapeImpl shape;


    public GroupShapeChildFunction(CTGroupShapeImpl shape, int selector) {
        this.selector = selector;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be a boxed Integer; a null argument fails on unboxing and any other
        // type fails the cast.
        int index = (int) value;
        switch (selector) {
            case 0:
                return shape.getSpArray(index);

            case 1:
                return shape.getCxnSpArray(index);

            case 2:
                return shape.insertNewCxnSp(index);

            case 3:
                return shape.getGraphicFrameArray(index);

            case 4:
                return shape.insertNewGraphicFrame(index);

            case 5:
                return shape.getGrpSpArray(index);

            case 6:
                return shape.insertNewSp(index);

            case 7:
                return shape.insertNewGrpSp(index);

            case 8:
                return shape.getPicArray(index);

            case 9:
                return shape.insertNewPic(index);

            case 10:
                return shape.getContentPartArray(index);

            // Every selector outside 0 to 10, negative ones included, falls through to inserting a
            // new content part, so an unexpected selector changes the shape rather than failing.
            default:
        }
        return shape.insertNewContentPart(index);
    }
}
