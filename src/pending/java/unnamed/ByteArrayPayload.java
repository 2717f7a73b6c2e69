package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A payload of a byte array.
 */
public final class ByteArrayPayload extends RecordBase {

    public final byte[] data;

    /**
     * Creates the payload.
     *
     * @param in the byte array to represent.
     */
    public ByteArrayPayload(final byte[] in) {
        // Copies the array so that later changes by the caller do not reach this payload. A null
        // array throws here.
        this.data = in.clone();
    }

    /**
     * Creates the payload.
     *
     * @param in the record input stream to read the data from.
     */
    public ByteArrayPayload(final RecordInputStream in) {
        this.data = in.l();
    }

    /**
     * Copy constructor
     *
     * @param original original to copy
     */
    public ByteArrayPayload(ByteArrayPayload original) {
        super(original);
        // Unlike the array constructor, the copy keeps a null array as null.
        data = original.data == null ? null : original.data.clone();
    }

    @Override
    public final RecordType getStatusKind() {
        return RecordType.CONTINUE;
    }

    @Override
    public final short getCommandId() {
        return 60;
    }

    @Override
    public final Enum getEnumStatus() {
        return RecordType.CONTINUE;
    }

    @Override
    public final int getSize() {
        // The size is the byte count alone. It throws if data is null.
        return data.length;
    }

    @Override
    public final Map getFieldMap() {
        return Collections.singletonMap("data", new FieldAccessor(this, 21));
    }
}
