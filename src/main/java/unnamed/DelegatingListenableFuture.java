/*
 * Exposes a ListenableFuture supplied by a subclass as both a plain Future and a ValueHolder,
 * forwarding every call to delegate(). Only cancel stays overridable; get, isCancelled and isDone
 * are final, so waiting and state checks always reflect the delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingListenableFuture extends ValueHolder implements Future {

    public abstract ListenableFuture delegate();

    @Override
    public Object getValue() {
        // The held value is the delegate future itself, not its result, so reading it never
        // blocks.
        return delegate();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate().get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate().get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate().isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate().isDone();
    }
}
