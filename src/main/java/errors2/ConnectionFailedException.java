/*
 * Shared connection-failure error that pairs a message resource with the key no_internet. Equality
 * ignores both fields, so any two instances are equal, and toString gives only the class name.
 */
package errors2;

public final class ConnectionFailedException extends YoutubeLinkException {
    // message string resource and error key
    public static final ConnectionFailedException CONNECTION_FAILED = new ConnectionFailedException(2132017368, "no_internet");

    public ConnectionFailedException(int messageRes, String messageKey) {
        super(messageRes, messageKey);
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof ConnectionFailedException);
    }

    public int hashCode() {
        return -708998188;
    }

    public String toString() {
        return "ConnectionFailedException";
    }
}
