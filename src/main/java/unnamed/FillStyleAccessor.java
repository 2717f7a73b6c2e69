/*
 * Adapts a DrawingML fill style list into a Function from an Integer index to a single fill
 * element. The id chosen at construction decides which getter or insert call runs on each apply,
 * so one class serves every fill kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleAccessor implements Function {
    /**
     * Chooses the operation: 0, 1, 3, 5, 7 and 10 read an existing grp, solid, blip, grad, no or
     * pattern fill, while 2, 4, 6, 8 and 9 insert a new one at the index.
     */
    public final int id;
    public final CTFillStyleListImpl list;

    public FillStyleAccessor(CTFillStyleListImpl list, int id) {
        this.id = id;
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument fails this cast with ClassCastException, and a null argument
        // fails on the intValue call below.
        Integer num = (Integer) obj;
        switch (id) {
            case 0:
                return list.getGrpFillArray(num.intValue());
            case 1:
                return list.getSolidFillArray(num.intValue());
            case 2:
                return list.insertNewSolidFill(num.intValue());
            case 3:
                return list.getBlipFillArray(num.intValue());
            case 4:
                return list.insertNewBlipFill(num.intValue());
            case 5:
                return list.getGradFillArray(num.intValue());
            case 6:
                return list.insertNewGradFill(num.intValue());
            case 7:
                return list.getNoFillArray(num.intValue());
            case 8:
                return list.insertNewNoFill(num.intValue());
            case 9:
                return list.insertNewGrpFill(num.intValue());
            case 10:
                return list.getPattFillArray(num.intValue());
            // Every id outside 0 to 10, negatives included, ends up inserting a new pattern fill
            // at the index.
            default:
                return list.insertNewPattFill(num.intValue());
        }
    }
}
