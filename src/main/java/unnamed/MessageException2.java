package unnamed;

public final class MessageException2 extends Exception {
    public final String message;

    public MessageException2(String str) {
        super(str);
        str.getClass();
        message = str;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
