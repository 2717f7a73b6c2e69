package unnamed;

/* Disposable whose disposal does nothing. */
public final class NoOpDisposable implements Disposable2 {
    /**
     * Calling dispose any number of times has no effect and touches no state.
     */
    @Override
    public final void dispose() {
    }
}
