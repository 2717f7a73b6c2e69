package unnamed;

import java.util.function.Supplier;

/**
 * Supplies one field of a {@link FieldSource}, selected by the access kind.
 */
public final class SourceFieldSupplier implements Supplier {

    // field access kind
    public final int kind;

    // the source whose various fields to access through the suppliers
    public final FieldSource source;

    public SourceFieldSupplier(final FieldSource source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 6 each pick a fixed field, and any other value returns fifthObject. Fields
        // are read on each call, so later changes to the source show through.
        switch (kind) {
            case 0:
                return source.firstObject;
            case 1:
                return source.firstInt;
            case 2:
                return source.secondInt;
            case 3:
                return source.thirdInt;
            case 4:
                return source.secondObject;
            case 5:
                return source.thirdObject;
            case 6:
                return source.fourthObject;
            default:
                return source.fifthObject;
        }
    }
}
