/*
 * Unchecked exception whose four constructors hand an optional message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package unnamed;

public final class WordExtractionException extends RuntimeException {

    public WordExtractionException(String message) {
        super(message);
    }

    public WordExtractionException(String message,
                                   Throwable cause) {
        super(message, cause);
    }

    public WordExtractionException(Throwable cause) {
        super(cause);
    }

    public WordExtractionException() {
        super();
    }

}
