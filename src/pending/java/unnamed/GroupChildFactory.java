/*
 * Turns an Integer position into an operation on one fixed VML group, with the operation chosen
 * once through kind at construction. apply unboxes the position and either inserts a new child
 * element of some type there or reads the existing child of some type there, and returns that
 * element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupChildFactory implements Function {
    public final int kind;
    public final CTGroupImpl group;

    public GroupChildFactory(CTGroupImpl cTGroupImpl, int type) {
        this.kind = type;
        this.group = cTGroupImpl;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 0, 1, 3, 5 and 7 insert image data, a top border, a skew, a polyline and a
        // shapetype. Kinds 2, 4, 6 and 8 read from the skew, polyline, shapetype and shape arrays.
        // Any other kind, such as 9, inserts a new shape. An argument that is not an Integer fails
        // the cast with a ClassCastException.
        switch (this.kind) {
            default:
                return this.group.insertNewShape(((Integer)object).intValue());
            case 0:
                return this.group.insertNewImagedata(((Integer)object).intValue());
            case 1:
                return this.group.insertNewBordertop(((Integer)object).intValue());
            case 2:
                return this.group.getSkewArray(((Integer)object).intValue());
            case 3:
                return this.group.insertNewSkew(((Integer)object).intValue());
            case 4:
                return this.group.getPolylineArray(((Integer)object).intValue());
            case 5:
                return this.group.insertNewPolyline(((Integer)object).intValue());
            case 6:
                return this.group.getShapetypeArray(((Integer)object).intValue());
            case 7:
                return this.group.insertNewShapetype(((Integer)object).intValue());
            case 8:
                return this.group.getShapeArray(((Integer)object).intValue());
        }
    }
}
