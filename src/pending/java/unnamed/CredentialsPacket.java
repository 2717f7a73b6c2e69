/*
 * Record with two short fields and a username, built empty, copied from another packet, or read
 * from a RecordInputStream. It reports the FILE_SHARING record type and command id 0x5b. getSize
 * mirrors the read layout, so the two must change together.
 */
package unnamed;

import java.util.Map;

public final class CredentialsPacket extends RecordBase  {

    public short flags;
    public short reserved;
    public String username;

    /**
     * copy
     *
     * @param original to copy
     */
    public CredentialsPacket(CredentialsPacket original) {
        super(original);
        this.flags = original.flags;
        this.reserved = original.reserved;
        this.username = original.username;
    }

    /**
     * Creates the Credentials packet
     */
    public CredentialsPacket() { }

    /**
     * Creates the Credentials packet
     *
     * @param in
     *        the RecordInputstream to read the record from
     */
    public CredentialsPacket(RecordInputStream in) {
        // Read order is flags, then reserved, then the username length as a short, matching
        // getSize's three 2-byte fields.
        this.flags = in.readShort();
        this.reserved = in.readShort();
        short usernameLength = in.readShort();

        // A zero or negative length gives an empty name and reads nothing more. Otherwise one byte
        // is read and dropped before the name itself.
        if (usernameLength > 0) {
            in.readByte();
            this.username = in.m(usernameLength, true);
        } else {
            this.username = "";
        }
    }

    @Override
    public final RecordType getStatusKind() {
        return RecordType.FILE_SHARING;
    }

    @Override
    public final short  getCommandId() {
        return 0x5b;
    }

    @Override
    public final Enum getEnumStatus() {
        return RecordType.FILE_SHARING;
    }

    @Override
    public final int getSize() {
        int usernameLength = this.username.length();
        // Example: a 5-character name gives 6 + 1 + 5 = 12 bytes, and an empty name gives 6.
        int length = 2 + 2 + 2;

        if (usernameLength < 1) {
            return length;
        } else {
            return (length + 1 + usernameLength);
        }
    }

    @Override
    public final Map getFieldMap() {
        return MapUtils.of(
                "readOnly", new ShortFieldSupplier(this, 0),
                "password", new ShortFieldSupplier(this, 1),
                "username", new ShortFieldSupplier(this, 2)
        );
    }
}
