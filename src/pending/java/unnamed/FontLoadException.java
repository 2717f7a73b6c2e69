/*
 * Passes a message, with or without a cause, unchanged to BaseException.
 */
package unnamed;

public class FontLoadException extends BaseException {
    public FontLoadException(String str, Throwable th) {
        super(str, th);
    }

    public FontLoadException(String str) {
        super(str);
    }
}
