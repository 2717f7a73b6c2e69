/*
 * Dispose handle that calls cancel(null) on its target. The target must be a LoadRequest, or
 * dispose throws ClassCastException.
 */
package unnamed;

public final class ReleaseHandle implements DisposeHandle {
    public final LoadTarget target;

    public ReleaseHandle(LoadTarget target) {
        this.target = target;
    }

    @Override
    public final void dispose() {
        ((LoadRequest) this.target).cancel(null);
    }
}
