/*
 * Runs work for subclasses through a SerialExecutor and reports results as Play Services Tasks.
 * Both entry points call checkState on runCount and need it above zero, or they throw
 * IllegalStateException. initialize queues a PendingRunnerTask. runCancellable queues a
 * CancellableCallRunner that gets both the caller's cancellation token and a token of its own.
 * Subclasses supply prepare and release.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CancellableTaskRunner {
    public final SerialExecutor executor;
    public final AtomicInteger runCount = new AtomicInteger(0);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public abstract void prepare() throws RunnerException;

    public abstract void release();

    /**
     * Lets several runners share one serial queue; the no-argument constructor gives each runner
     * its own queue.
     */
    public CancellableTaskRunner(SerialExecutor serialExecutor) {
        this.executor = serialExecutor;
    }

    public CancellableTaskRunner() {
        this.executor = new SerialExecutor();
    }

    public final void initialize(Executor executor) {
        // Throws unless runCount has already been raised above zero.
        Preconditions.checkState(this.runCount.get() > 0);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.executor.execute(new PendingRunnerTask(this, taskCompletionSource), executor);
        // The task is fetched but not returned, so callers get no handle on when initialization
        // completes.
        taskCompletionSource.getTask();
    }

    public final Task runCancellable(Executor executor, Callable callable, CancellationToken cancellationToken) {
        Preconditions.checkState(this.runCount.get() > 0);
        // A token that is already cancelled short-circuits to a cancelled Task, and nothing is
        // queued.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        // The completion source is tied to this new token source, so cancelling through it cancels
        // the returned Task.
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        // The caller's executor is wrapped with both tokens and the completion source, so the work
        // can see a cancellation while it waits to run.
        this.executor.execute(new CancellableCallRunner(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource), new CancellationAwareExecutor(executor, cancellationToken, cancellationTokenSource, taskCompletionSource));
        return taskCompletionSource.getTask();
    }
}
