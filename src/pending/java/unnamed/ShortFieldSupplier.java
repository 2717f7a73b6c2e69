/*
 * Supplier that returns one field of a CredentialsPacket, chosen by fieldIndex, on each get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class ShortFieldSupplier implements Supplier {
    public final int fieldIndex;

    public ShortFieldSupplier(CredentialsPacket credentialsPacket, int i) {
        this.fieldIndex = i;
        this.packet = credentialsPacket;
    }

    @Override
    public final Object get() {
        int i = this.fieldIndex;
        CredentialsPacket credentialsPacket = this.packet;
        short value;
        // Index 0 yields flags and index 1 yields kind, each boxed as a Short; any other index,
        // such as 2 or -1, yields username.
        switch (i) {
            case 0:
                value = credentialsPacket.flags;
                break;
            case 1:
                value = credentialsPacket.kind;
                break;
            default:
                return credentialsPacket.username;
        }
        return value;
    }

    public final CredentialsPacket packet;
}
