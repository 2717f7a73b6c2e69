/*
 * Shared generic error that pairs a message resource with the key other_error. Equality ignores
 * both fields, so any two instances are equal.
 */
package errors2;

public final class OtherException extends YoutubeLinkException {
    // message string resource and error key
    public static final OtherException OTHER = new OtherException(2132018037, "other_error");

    public OtherException(int messageRes, String messageKey) {
        super(messageRes, messageKey);
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof OtherException);
    }

    public int hashCode() {
        return 868141343;
    }

    public String toString() {
        return "OtherException";
    }
}
