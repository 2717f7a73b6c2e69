/*
 * An unchecked exception for mismatched arguments; each constructor passes its message and cause
 * straight to IllegalArgumentException.
 */
package unnamed;

public class ArgumentMismatchException extends IllegalArgumentException {
    public ArgumentMismatchException(String message) {
        super(message);
    }

    public ArgumentMismatchException(String message, Throwable cause) {
        super(message, cause);
    }

    public ArgumentMismatchException(Throwable cause) {
        super(cause);
    }

    public ArgumentMismatchException() {
        super();
    }
}
