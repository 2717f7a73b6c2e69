/*
 * Adapts indexed element access on a VML shape type to java.util.function.Function. The id fixed
 * at construction picks which getXArray or insertNewX call apply makes, and the function's
 * argument supplies the index. One class thereby stands for thirty different accessors, with each
 * instance bound to one shape type and one operation.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapeTypeGetter implements Function {
    /**
     * Values 0 to 28 select the listed cases; any other value, negative or larger, falls through
     * to getClientDataArray.
     */
    public final int id;
    public final CTShapetypeImpl shapeType;

    public ShapeTypeGetter(CTShapetypeImpl shapeType, int id) {
        this.id = id;
        this.shapeType = shapeType;
    }

    @Override
    public final Object apply(Object i) {
        // The argument is unboxed from Integer, so a non-Integer throws ClassCastException and
        // null throws NullPointerException.
        int ord = (int) i;
        // Get and insert cases are not paired by position, so look up each element kind's id here:
        // lock is read by 0 and inserted by 15, while bordertop is read by 5 and inserted by 8.
        switch (id) {
            case 0:
                return shapeType.getLockArray(ord);
            case 1:
                return shapeType.getCalloutArray(ord);
            case 2:
                return shapeType.insertNewCallout(ord);
            case 3:
                return shapeType.getWrapArray(ord);
            case 4:
                return shapeType.insertNewWrap(ord);
            case 5:
                return shapeType.getBordertopArray(ord);
            case 6:
                return shapeType.getTextpathArray(ord);
            case 7:
                return shapeType.insertNewTextpath(ord);
            case 8:
                return shapeType.insertNewBordertop(ord);
            case 9:
                return shapeType.getClippathArray(ord);
            case 10:
                return shapeType.insertNewClippath(ord);
            case 11:
                return shapeType.getHandlesArray(ord);
            case 12:
                return shapeType.insertNewHandles(ord);
            case 13:
                return shapeType.getFillArray(ord);
            case 14:
                return shapeType.insertNewFill(ord);
            case 15:
                return shapeType.insertNewLock(ord);
            case 16:
                return shapeType.getBorderrightArray(ord);
            case 17:
                return shapeType.insertNewBorderright(ord);
            case 18:
                return shapeType.getStrokeArray(ord);
            case 19:
                return shapeType.insertNewStroke(ord);
            case 20:
                return shapeType.getFormulasArray(ord);
            case 21:
                return shapeType.insertNewFormulas(ord);
            case 22:
                return shapeType.getTextboxArray(ord);
            case 23:
                return shapeType.insertNewTextbox(ord);
            case 24:
                return shapeType.getBorderbottomArray(ord);
            case 25:
                return shapeType.insertNewBorderbottom(ord);
            case 26:
                return shapeType.getTextdataArray(ord);
            case 27:
                return shapeType.insertNewTextdata(ord);
            case 28:
                return shapeType.getBorderleftArray(ord);
            default:
                return shapeType.getClientDataArray(ord);
        }
    }
}
