/*
 * Defers to its provider: every apply call asks source.resultFor(key) again with nothing cached.
 * It accepts any dispatcher, always reports valid, and cancel does nothing.
 */
package unnamed;

public final class LazyResultSource implements ResultSource {
    public final ResultProvider source;
    public final Object key;

    public LazyResultSource(ResultProvider source, Object key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final boolean accepts(TaskDispatcher dispatcher) {
        return true;
    }

    @Override
    public final SourceResult apply() {
        return this.source.resultFor(this.key);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void cancel() {
    }

}
