/*
 * Holds the state of a suspended call to the task executor's execute routine: the resumption
 * label, the last result and the task.
 */
package unnamed;

import kotlin.Result;

public final class RetryingContinuation extends Continuation3 {
    public CreativeLabTask task;
    public Object result;
    public int label;
    public final TaskExecutor this$0;

    public RetryingContinuation(TaskExecutor taskExecutor, Continuation2<? super RetryingContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.this$0 = taskExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label flags this call to execute as a re-entry with the
        // result just stored.
        this.label |= Integer.MIN_VALUE;
        Object f = this.this$0.execute(this, null, null);
        // The suspension marker is passed back unchanged, and any other value is boxed as a
        // Result.
        return f == CoroutineSingletons.COROUTINE_SUSPENDED ? f : Result.box_impl(f);
    }
}
