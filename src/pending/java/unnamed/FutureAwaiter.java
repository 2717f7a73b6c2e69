/*
 * Awaits a ListenableFuture from suspending code. A future that has already finished is read at
 * once. Otherwise a SuspendHandle is created, a FutureResumeListener is added to the future and a
 * cancellation handler holding dVar and the future is attached, and the handle's result is
 * returned. Checked exceptions leave through sneakyThrow.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final String TAG = LogTags.prefixed("WorkerWrapper");

    public static final Object awaitFuture(ListenableFuture listenableFuture, androidx.work.d dVar, dxh continuation) {
        try {
            try {
                if (listenableFuture.isDone()) {
                    boolean z = false;
                    // get() may throw InterruptedException even on a done future; the loop retries
                    // and remembers the interruption so the thread's interrupt flag is set again
                    // before returning or throwing.
                    while (true) {
                        Object result;
                        try {
                            result = listenableFuture.get();
                        } catch (InterruptedException unused) {
                            z = true;
                            continue;
                        } catch (Throwable e) {
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // The future's own failure is rethrown unwrapped; a null cause fails at getClass()
                // instead.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            SuspendHandle dv = new SuspendHandle(ContinuationUtils.intercept(continuation), 1);
            dv.prepare();
            listenableFuture.addListener(new FutureResumeListener(listenableFuture, dv), ImmediateExecutor.INSTANCE);
            dv.onCancel(new FutureCancellationHandler(dVar, listenableFuture));
            Object v = dv.result();
            pn4 pn = pn4.COROUTINE_SUSPENDED;
            return v;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
