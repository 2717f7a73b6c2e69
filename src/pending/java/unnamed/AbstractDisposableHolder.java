/*
 * Holds a non-null value in an atomic reference and treats null as disposed. dispose hands the old
 * value to consume at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableHolder extends AtomicReference<Object> implements Disposable {
    public AbstractDisposableHolder(Object value) {
        super(Objects2.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    public abstract void consume(Object obj);

    @Override
    public final void dispose() {
        Object obj;
        // The plain get is a cheap early exit. getAndSet then ensures only one racing caller
        // receives the value.
        if (get() == null || (obj = getAndSet(null)) == null) {
            return;
        }
        consume(obj);
    }
}
