/*
 * Record holding one 16-bit gridset value. It reads the value as a short from a record input,
 * reports record id 130 and a data size of 2 bytes to match that short, and exposes the value
 * under the key "gridset" through a FieldSupplier.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class GridSetPacket extends BaseRecord {
    public short value;

    /**
     * Copy constructor: the base part is copied by super, and the value is copied here.
     */
    public GridSetPacket(GridSetPacket gridSetPacket) {
        super(gridSetPacket);
        this.value = gridSetPacket.value;
    }

    /**
     * Leaves value at its default of 0.
     */
    public GridSetPacket() {
    }

    public GridSetPacket(RecordInput recordInput) {
        // Consumes exactly one short from the input, matching dataSize().
        this.value = recordInput.readShort();
    }

    @Override
    public final NameRecordType recordKind() {
        return NameRecordType.GRIDSET;
    }

    @Override
    public final short recordId() {
        return 130;
    }

    @Override
    public final Map fieldGetters() {
        return Collections.singletonMap("gridset", new FieldSupplier(this, 15));
    }

    @Override
    public final Enum genericKind() {
        return NameRecordType.GRIDSET;
    }

    @Override
    public final int dataSize() {
        return 2;
    }
}
