/*
 * Continuation for a suspending SuspendingTask.execute call. Resuming it stores the result and
 * calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendFunctionContinuation extends Continuation3 {
    public SuspendingTask savedTask;
    public TaskArgument savedArgument;
    public Object result;
    public int label;

    public final SuspendingTask task;

    public SuspendFunctionContinuation(SuspendingTask task, Continuation2<? super SuspendFunctionContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The stored result is what execute reads when it resumes at the point given by label.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(null, this);
    }
}
