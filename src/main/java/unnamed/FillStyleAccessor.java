package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

/**
 * Maps an element index to an element of the fill style list. id picks a get or an insertNew
 * accessor for each fill kind.
 */
public final class FillStyleAccessor implements Function {
    public final int id;
    public final CTFillStyleListImpl list;

    public FillStyleAccessor(CTFillStyleListImpl impl, int i) {
        this.id = i;
        this.list = impl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        CTFillStyleListImpl cTFillStyleListImpl = this.list;
        // A null index throws NullPointerException on unboxing. Ids 0, 1, 3, 5, 7 and 10 read an
        // existing element; the others insert a new one at that index.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                return cTFillStyleListImpl.getGrpFillArray(num.intValue());
            case 1:
                return cTFillStyleListImpl.getSolidFillArray(num.intValue());
            case 2:
                return cTFillStyleListImpl.insertNewSolidFill(num.intValue());
            case 3:
                return cTFillStyleListImpl.getBlipFillArray(num.intValue());
            case 4:
                return cTFillStyleListImpl.insertNewBlipFill(num.intValue());
            case 5:
                return cTFillStyleListImpl.getGradFillArray(num.intValue());
            case 6:
                return cTFillStyleListImpl.insertNewGradFill(num.intValue());
            case 7:
                return cTFillStyleListImpl.getNoFillArray(num.intValue());
            case 8:
                return cTFillStyleListImpl.insertNewNoFill(num.intValue());
            case 9:
                return cTFillStyleListImpl.insertNewGrpFill(num.intValue());
            case 10:
                return cTFillStyleListImpl.getPattFillArray(num.intValue());
            // Id 11 and every id above it insert a pattern fill.
            default:
                return cTFillStyleListImpl.insertNewPattFill(num.intValue());
        }
    }
}
