/*
 * Exception that passes its message and cause unchanged to BaseException.
 */
package unnamed;

public class WrappedException extends BaseException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
