package unnamed;

import java.io.IOException;

/**
 * Thrown when the end of a file was reached unexpectedly.
 */
public final class UnexpectedEndOfFileException extends IOException {

    /**
     * The message is fixed. This is a checked IOException, so callers must declare or catch it.
     */
    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }

}
