/*
 * Supplier that returns one view of a record group, chosen by kind: 0 gives a description, 1 and 2
 * give values read from the group's data with first argument 0 or 2, 3 gives the summary, and any
 * other kind gives a list of all elements in iteration order.
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public final class ListSupplier2 implements Supplier {
    public final int kind;
    public final RecordGroup source;

    public ListSupplier2(RecordGroup group, int kind) {
        this.kind = kind;
        this.source = group;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int kind = this.kind;
        int zero = 0;
        RecordGroup group = this.source;
        switch (kind) {
            case 0:
                return RecordGroup.describe(group);
            case 1:
                // A truncated group skips the read and yields a boxed 0.
                return !group.truncated ? BytesReader.read(0, group.data) : zero;
            case 2:
                return !group.truncated ? BytesReader.read(2, group.data) : zero;
            case 3:
                return group.summary();
            default:
                return (List) StreamSupport.stream(group.spliterator(), false).collect(Collectors.toList());
        }
    }
}
