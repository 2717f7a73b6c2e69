/*
 * Wraps one AtomicBoolean in a final field to share a mutable flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanHolder {
    public final AtomicBoolean value;

    public AtomicBooleanHolder(boolean initialValue) {
        value = new AtomicBoolean( initialValue );
    }
}
