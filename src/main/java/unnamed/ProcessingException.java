/*
 * Unchecked exception that carries a message, a cause or both, so callers need not declare it.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
    public ProcessingException(Throwable cause) {
        super(cause);
    }

    public ProcessingException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ProcessingException(String msg) {
        super(msg);
    }
}
