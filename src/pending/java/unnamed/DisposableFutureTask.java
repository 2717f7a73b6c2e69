/*
 * Wraps a Runnable in a three-slot atomic array holding, in order, the owning TaskListener, the
 * Future or a terminal marker, and the thread now running it. Every slot change goes through
 * compareAndSet, so run, setFuture and dispose may race. run records its thread, runs the
 * runnable, sends any throwable to ErrorHandlers, then marks both slots finished and removes
 * itself from the listener. dispose moves slot 1 to a cancel or interrupt marker, cancels any
 * stored future, then detaches from the listener; a setFuture arriving after disposal cancels the
 * future instead of storing it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableFutureTask extends AtomicReferenceArray<Object> implements Runnable, Callable, DisposableResource {
    /**
     * In slot 0, DoneMarker means detached by dispose and FinishedMarker means detached by run. In
     * slot 1, Cancel or Interrupt marks disposal and Finished marks completion.
     */
    public static final Object DoneMarker = new Object();
    public static final Object CancelMarker = new Object();
    public static final Object InterruptMarker = new Object();
    public static final Object FinishedMarker = new Object();

    public final Runnable runnable;

    public DisposableFutureTask(Runnable runnable, TaskListener observer) {
        super(3);
        this.runnable = runnable;
        lazySet(0, observer);
    }

    /**
     * After completion the future is ignored; after disposal it is cancelled, with interruption
     * only if the interrupt marker was stored.
     */
    public final void setFuture(Future future) {
        Object state;
        do {
            state = get(1);
            if (state == FinishedMarker) {
                return;
            }
            if (state == CancelMarker) {
                future.cancel(false);
                return;
            }
            if (state == InterruptMarker) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, state, future));
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void dispose() {
        while (true) {
            Object state = get(1);
            if (state == FinishedMarker || state == CancelMarker || state == InterruptMarker) {
                break;
            }
            // Interrupt only when disposed from a thread other than the one running the task.
            boolean mayInterruptIfRunning = get(2) != Thread.currentThread();
            Object marker = mayInterruptIfRunning ? InterruptMarker : CancelMarker;
            if (!compareAndSet(1, state, marker)) {
                continue;
            }
            // A null slot means no future was stored yet; a later setFuture sees the marker and
            // cancels it.
            if (state != null) {
                ((Future) state).cancel(mayInterruptIfRunning);
            }
            break;
        }
        Object observer;
        do {
            observer = get(0);
            // Stops when the listener was already detached by run or dispose, or when there never
            // was one.
            if (observer == FinishedMarker || observer == DoneMarker || observer == null) {
                return;
            }
        } while (!compareAndSet(0, observer, DoneMarker));
        ((TaskListener) observer).remove(this);
    }

    @Override
    public final void run() {
        lazySet(2, Thread.currentThread());
        try {
            this.runnable.run();
        } catch (Throwable error) {
            try {
                // If the error handler rethrows, the same cleanup as a normal finish runs before
                // the throwable propagates.
                ErrorHandlers.onError(error);
            } catch (Throwable rethrown) {
                lazySet(2, null);
                Object observer = get(0);
                // The compare-and-set detaches the listener only once; removal is skipped when
                // dispose already set DoneMarker or when no listener was given.
                if (observer != DoneMarker && compareAndSet(0, observer, FinishedMarker) && observer != null) {
                    ((TaskListener) observer).remove(this);
                }
                Object state;
                do {
                    state = get(1);
                } while (state != CancelMarker && state != InterruptMarker && !compareAndSet(1, state, FinishedMarker));
                throw rethrown;
            }
        }
        lazySet(2, null);
        Object observer = get(0);
        if (observer != DoneMarker && compareAndSet(0, observer, FinishedMarker) && observer != null) {
            ((TaskListener) observer).remove(this);
        }
        Object state;
        do {
            state = get(1);
        } while (state != CancelMarker && state != InterruptMarker && !compareAndSet(1, state, FinishedMarker));
    }
}
