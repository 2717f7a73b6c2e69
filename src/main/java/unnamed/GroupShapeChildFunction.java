package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildFunction implements Function {
    public final int selector;
    public final CTGroupShapeImpl shape;


    public GroupShapeChildFunction(CTGroupShapeImpl instance, int selector) {
        this.selector = selector;
        shape = instance;
    }

    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        CTGroupShapeImpl Shape = this.shape;
        int index = (int) value;
        switch (selector) {
            case 0:
                return Shape.getSpArray(index);

            case 1:
                return Shape.getCxnSpArray(index);

            case 2:
                return Shape.insertNewCxnSp(index);

            case 3:
                return Shape.getGraphicFrameArray(index);

            case 4:
                return Shape.insertNewGraphicFrame(index);

            case 5:
                return Shape.getGrpSpArray(index);

            case 6:
                return Shape.insertNewSp(index);

            case 7:
                return Shape.insertNewGrpSp(index);

            case 8:
                return Shape.getPicArray(index);

            case 9:
                return Shape.insertNewPic(index);

            case 10:
                return Shape.getContentPartArray(index);

            default:
        }
        return Shape.insertNewContentPart(index);
    }
}
