/*
 * Supplies one RecordProperties field chosen by index: 0 header, 1 version, 2 options, 3 flags, 4
 * length, and any other index, negatives included, content. The field is read on each get, so
 * later changes to state show through.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier6 implements Supplier {
    public final int index;
    public final RecordProperties state;

    public FieldSupplier6(RecordProperties state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object get() {
        int index = this.index;
        RecordProperties state = this.state;
        switch (index) {
            case 0:
                return state.header;
            case 1:
                return state.version;
            case 2:
                return state.options;
            case 3:
                return state.flags;
            case 4:
                return state.length;
            default:
                return state.content;
        }
    }
}
