package unnamed;

/**
 * Signals that the fling animation was cancelled.
 */
public final class FlingCancelledException extends CancellationExceptionBase {
    /**
     * The message is fixed, and this constructor attaches no cause.
     */
    public FlingCancelledException() {
        super("The fling animation was cancelled");
    }
}
