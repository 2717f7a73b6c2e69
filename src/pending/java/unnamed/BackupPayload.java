/*
 * A fixed two-byte record with record id 64 that holds one short, version. The stream constructor
 * reads it with readShort, and the copy constructor copies it after the base-class copy. The
 * record reports BACKUP as both its record type and its kind, and exposes a single field,
 * "backup".
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Record holding the backup flag.
 */
public final class BackupPayload extends BaseRecord {

    public short version;

    public BackupPayload() {
    }

    public BackupPayload(zcf in) {
        version = in.readShort();
    }

    public BackupPayload(BackupPayload other) {
        super(other);
        version = other.version;
    }

    @Override
    public final NameRecordType getRecordType() {
        return NameRecordType.BACKUP;
    }

    @Override
    public final short getRecordId() {
        return 64;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final Map getFields() {
        return Collections.singletonMap("backup", new PropertySupplier(this, 5));
    }

    @Override
    public final Enum getKind() {
        return NameRecordType.BACKUP;
    }

}
