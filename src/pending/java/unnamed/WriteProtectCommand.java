/*
 * A record with no payload: it reports kind WRITE_PROTECT, id 134, data size 0 and null
 * properties.
 */
package unnamed;

import java.util.Map;

public final class WriteProtectCommand extends BaseRecord {

    public WriteProtectCommand() {
    }

    public WriteProtectCommand(zcf in) {
        // When in.n() returns 2, one short is read and discarded; otherwise nothing is consumed.
        if (in.n() == 2) {
            in.readShort();
        }
    }

    @Override
    public final NameRecordType getRecordKind() {
        return NameRecordType.WRITE_PROTECT;
    }

    @Override
    public final Enum getKind() {
        return NameRecordType.WRITE_PROTECT;
    }

    @Override
    public final Map getProperties() {
        return null;
    }

    @Override
    public final int getDataSize() {
        return 0;
    }

    @Override
    public final short recordId() {
        return 134;
    }
}
