/*
 * Supplies one of the four int fields of an IntQuad as a boxed Integer. Kind 0 gives first, 1
 * gives second, 2 gives third and any other kind gives fourth. The field is read on every get
 * call.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier4 implements Supplier {
    public final int kind;
    public final IntQuad source;

    public FieldSupplier4(IntQuad source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        IntQuad source = this.source;
        switch (this.kind) {
            case 0: {
                return Integer.valueOf(source.first);
            }
            case 1: {
                return Integer.valueOf(source.second);
            }
            case 2: {
                return Integer.valueOf(source.third);
            }
            default: {
                return Integer.valueOf(source.fourth);
            }
        }
    }
}
