/*
 * A stream failure type whose four constructors pass a message, an optional cause and an optional
 * reason straight to the base class.
 */
package unnamed;

public class StreamException extends StreamFailure {
    public StreamException(String msg) {
        super(msg);
    }

    public StreamException(String msg, Reason reason) {
        super(msg, reason);
    }

    public StreamException(String msg, Throwable cause, Reason reason) {
        super(msg, cause, reason);
    }

    public StreamException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
