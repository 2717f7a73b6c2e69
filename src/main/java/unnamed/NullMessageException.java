package unnamed;

import java.util.Objects;

public final class NullMessageException extends Exception {
    public NullMessageException(String str) {
        // A null message throws NullPointerException before the exception is built.
        super(Objects.requireNonNull(str));
    }
}
