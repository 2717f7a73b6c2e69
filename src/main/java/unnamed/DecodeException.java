package unnamed;

/**
 * Checked exception; the constructors forward the message, the cause or both to Exception.
 */
public class DecodeException extends Exception {
    public DecodeException(Throwable th) {
        super(th);
    }

    public DecodeException(String str, Throwable th) {
        super(str, th);
    }

    public DecodeException(String str) {
        super(str);
    }
}
