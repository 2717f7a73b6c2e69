/*
 * Schedules the stored task on the executor's scheduler after delay in unit, wrapping it so the
 * given completer receives its outcome. Kind 0 expects task to be a Runnable and wraps it in a
 * CompletingRunnable. Every other kind expects a Callable and wraps it in a CompletingCallable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduler implements FutureResolver {
    public final int kind;
    public final DelegatingExecutor executor;
    public final Object task;
    public final long delay;
    public final TimeUnit unit;

    /**
     * Arguments arrive in a different order from the fields: executor, task, delay, unit, then
     * kind.
     */
    public DelayedScheduler(DelegatingExecutor delegatingExecutor, Object obj, long j, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.executor = delegatingExecutor;
        this.task = obj;
        this.delay = j;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(DelegatingFuture.Completer completer) {
        int i = this.kind;
        TimeUnit timeUnit = this.unit;
        long j = this.delay;
        Object obj = this.task;
        DelegatingExecutor delegatingExecutor = this.executor;
        switch (i) {
            case 0:
                return delegatingExecutor.scheduler.schedule(new CompletingRunnable(delegatingExecutor, (Runnable) obj, completer, 1), j, timeUnit);
            default:
                return delegatingExecutor.scheduler.schedule(new CompletingCallable(delegatingExecutor, (Callable) obj, completer, 0), j, timeUnit);
        }
    }
}
