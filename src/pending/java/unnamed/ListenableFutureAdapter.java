/*
 * Presents a ListenableFuture as a gx7. Listener registration, cancellation, both get forms, the
 * status checks and toString all pass straight to the wrapped future, so gx7 code can use an
 * existing future without copying its result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter extends gx7 {
    public final ListenableFuture future;

    public ListenableFutureAdapter(ListenableFuture listenableFuture) {
        // getClass() on null throws NullPointerException, so a null future fails at construction
        // rather than on first use.
        listenableFuture.getClass();
        this.future = listenableFuture;
    }

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        this.future.addListener(listener, exec);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        // The text describes the wrapped future, not this adapter.
        return this.future.toString();
    }
}
