/*
 * When run, either passes sourceFuture on to outputFuture or cancels targetFuture. If neither
 * condition holds, it does nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Forwards the source future once the task is done, or cancels the task when the cancel
 * source was cancelled before the task ran.
 */
public final class FutureForwarder implements Runnable {
    public final TaskFuture targetFuture;
    public final OutputFuture outputFuture;
    public final ListenableFuture sourceFuture;
    public final ListenableFuture cancelSource;
    public final TaskSequencer.TaskExecutor state;

    public FutureForwarder(TaskFuture targetFuture, OutputFuture outputFuture,
                   ListenableFuture sourceFuture, ListenableFuture cancelSource,
                   TaskSequencer.TaskExecutor state) {
        this.targetFuture = targetFuture;
        this.outputFuture = outputFuture;
        this.sourceFuture = sourceFuture;
        this.cancelSource = cancelSource;
        this.state = state;
    }

    @Override
    public final void run() {
        // A done target takes priority, so the source is forwarded even if cancelSource was also
        // cancelled.
        if (targetFuture.isDone()) {
            outputFuture.setFuture(sourceFuture);
        } else if (cancelSource.isCancelled()) {
            int flags = ((TaskSequencer.TaskExecutor) null).flags;
            TaskSequencer.RunState f = TaskSequencer.RunState.NOT_RUN;
            TaskSequencer.RunState val = TaskSequencer.RunState.CANCELLED;
            // The target is cancelled only when compareAndSet succeeds from NOT_RUN to CANCELLED,
            // and any other value in state leaves it alone. cancel(false) asks not to interrupt a
            // running task.
            if (state.compareAndSet(f, val)) {
                targetFuture.cancel(false);
            }
        }
    }
}
