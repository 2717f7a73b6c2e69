/*
 * Cancellation exception with a fixed message, raised when a coroutine scope has left the
 * composition.
 */
package unnamed;

public final class ScopeLeftCompositionException extends ScopeCancellationException {
    public ScopeLeftCompositionException() {
        super("The coroutine scope left the composition");
    }
}
