/*
 * Shared handle whose finish and cancel do nothing, for callers that need a handle when there is
 * nothing to stop.
 */
package unnamed;

public final class NoOpHandle implements CancellableHandle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    private NoOpHandle() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void cancel() {
    }
}
