/*
 * Checked exception for a failed audio output write, carrying the integer error code and a flag
 * marking the failure as fatal.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean fatal;
    public final int errorCode;

    public AudioWriteException(int errorCode, boolean fatal) {
        super(HashUtils.concat(errorCode, "AudioOutput write failed: "));
        this.errorCode = errorCode;
        this.fatal = fatal;
    }
}
