/*
 * Supplies a boxed count that is read from the Visio row each time get is called: kind 0 gives the
 * size of the trigger array, and any other kind gives the size of the cell array.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Supplier;

public final class RowSizeSupplier implements Supplier {
    public final int kind;
    public final RowTypeImpl impl;

    public RowSizeSupplier(RowTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.impl.sizeOfTriggerArray());
            default:
                return Integer.valueOf(this.impl.sizeOfCellArray());
        }
    }
}
