/*
 * A record with no payload, shared through INSTANCE. Its constructors read nothing, its data size
 * is zero, its type is EOF, and getGenericProperties returns null.
 */
package unnamed;

import java.util.Map;

public final class EmptyRecord extends BaseRecord {
    public static final EmptyRecord INSTANCE = new EmptyRecord();

    public EmptyRecord(LittleEndianInput input) {
    }

    private EmptyRecord() {
    }

    @Override
    public final NameRecordType getRecordType() {
        return NameRecordType.EOF;
    }

    @Override
    public final short getSid() {
        return 10;
    }

    @Override
    public final Enum getGenericRecordType() {
        return NameRecordType.EOF;
    }

    @Override
    public final int getDataSize() {
        return 0;
    }

    @Override
    public final Map getGenericProperties() {
        return null;
    }
}
