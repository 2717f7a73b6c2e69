/*
 * Serializable mutable float box; toString gives String.valueOf of the current value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
