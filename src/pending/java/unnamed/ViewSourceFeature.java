/*
 * Record with a single flags field, read as a short from a RecordReader or copied from another
 * record, that reports the view-source kind, a fixed type id and schema version 2.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ViewSourceFeature extends BaseRecord {

    public final int flags;

    public ViewSourceFeature(ViewSourceFeature rec) {
        super(rec);
        this.flags = rec.flags;
    }

    public ViewSourceFeature(RecordReader in) {
        this.flags = in.readShort();
    }

    @Override
    public final NameRecordType getSource() {
        return NameRecordType.VIEW_SOURCE;
    }

    @Override
    public final short getTypeId() {
        return (short) 227;
    }

    @Override
    public final Enum getKind() {
        return NameRecordType.VIEW_SOURCE;
    }

    @Override
    public final int getSchemaVersion() {
        return 2;
    }

    @Override
    public final Map getProperties() {
        // Exposes flags under one property key through a supplier bound to this record.
        return Collections.singletonMap("vs", new TextAtomSupplier(this, 19));
    }
}
