/*
 * Checked exception that keeps its message in a public field; a null message throws
 * NullPointerException during construction.
 */
package unnamed;

public final class MessageException2 extends Exception {
    public final String message;

    public MessageException2(String message) {
        super(message);
        message.getClass();
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
