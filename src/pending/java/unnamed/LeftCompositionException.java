/*
 * ScopeException with a fixed message saying that rememberCoroutineScope left the composition.
 */
package unnamed;

public final class LeftCompositionException extends ScopeException {
    public LeftCompositionException() {
        super("rememberCoroutineScope left the composition");
    }
}
