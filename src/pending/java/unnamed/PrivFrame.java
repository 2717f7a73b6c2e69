/*
 * A frame with id "PRIV" that carries an owner string and raw bytes. Equality and hashing go by
 * the content of both fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PrivFrame extends Frame {
    public final byte[] data;
    public final String owner;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        // owner may be null. Arrays.equals compares contents, so two frames whose equal bytes sit
        // in different arrays are equal.
        if (obj != null && PrivFrame.class == obj.getClass()) {
            PrivFrame privFrame = (PrivFrame) obj;
            if (Objects.equals(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data)) {
                equal = true;
                return equal;
            }
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals. With a null owner and null data the result is 527 * 31 +
        // 0 = 16337.
        return Arrays.hashCode(this.data) + ((527 + (this.owner != null ? this.owner.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Only the id and owner are printed; the data bytes are left out.
        return this.id + ": owner=" + this.owner;
    }
}
