/*
 * Reports how many fill entries of one kind a fill style list holds, boxed as an Integer through
 * the Supplier interface. The constructor's variant picks the kind: 0 solid, 1 blip, 2 gradient, 3
 * no-fill and 4 group.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleCounter implements Supplier {
    public final int variant;
    public final CTFillStyleListImpl list;

    public FillStyleCounter(CTFillStyleListImpl list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.list.sizeOfSolidFillArray());
            case 1:
                return Integer.valueOf(this.list.sizeOfBlipFillArray());
            case 2:
                return Integer.valueOf(this.list.sizeOfGradFillArray());
            case 3:
                return Integer.valueOf(this.list.sizeOfNoFillArray());
            case 4:
                return Integer.valueOf(this.list.sizeOfGrpFillArray());
            // Any value outside 0 to 4, including a negative one, lands here and counts pattern
            // fills.
            default:
                return Integer.valueOf(this.list.sizeOfPattFillArray());
        }
    }
}
