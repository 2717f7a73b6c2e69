/*
 * Holds one mutable, serializable boolean whose text form is "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBoolean implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
