/*
 * Checked exception whose constructor throws NullPointerException instead of accepting a null
 * message.
 */
package unnamed;

import java.util.Objects;

public final class NullMessageException extends Exception {
    public NullMessageException(String message) {
        super(Objects.requireNonNull(message));
    }
}
