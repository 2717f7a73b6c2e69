/*
 * Base throwable for link errors that carries a message resource id and a message key. Because it
 * extends Throwable outside RuntimeException, it must be caught or declared.
 */
package errors2;

public abstract class YoutubeLinkException extends Throwable {
    public final String messageKey;
    public final int messageRes;

    public YoutubeLinkException(int messageRes, String messageKey) {
        this.messageRes = messageRes;
        this.messageKey = messageKey;
    }
}
