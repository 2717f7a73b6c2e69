/*
 * Deferred scheduling request. schedule wraps command, together with the given handle, in a
 * ScheduleRunnable and submits it to the host's scheduled executor. It repeats at a fixed rate
 * when kind is 0 and with a fixed delay for any other value.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements ScheduleTarget {
    public final int kind;
    public final SchedulerHost executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask(SchedulerHost host, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.executor = host;
        this.command = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduleHandle handle) {
        ScheduledFuture scheduledFuture;
        switch (this.kind) {
            case 0:
                SchedulerHost host = this.executor;
                Runnable wrappedRunnable = new ScheduleRunnable(host, this.command, handle, 0);
                // With initialDelay 1, period 5 and seconds, runs start at 1, 6, 11 even if
                // earlier runs finish late. The JDK rejects a period of zero or less with
                // IllegalArgumentException.
                scheduledFuture = host.scheduledExecutor.scheduleAtFixedRate(wrappedRunnable, this.initialDelay, this.period, this.unit);
                break;
            default:
                SchedulerHost host2 = this.executor;
                Runnable wrappedRunnable2 = new ScheduleRunnable(host2, this.command, handle, 2);
                // Each next start waits period after the previous run finishes, so a 2-second run
                // with delay 1 and period 5 starts at 1, 8, 15.
                scheduledFuture = host2.scheduledExecutor.scheduleWithFixedDelay(wrappedRunnable2, this.initialDelay, this.period, this.unit);
                break;
        }
        return scheduledFuture;
    }
}
