/*
 * Checked exception that carries a message, a cause, or both, passing them straight to Exception.
 */
package unnamed;

public class DecodeException extends Exception {
    public DecodeException(Throwable cause) {
        super(cause);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(String message) {
        super(message);
    }
}
