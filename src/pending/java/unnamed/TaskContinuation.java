/*
 * Continuation frame for TaskRunner.execute that holds its saved key, callback, result and label
 * and, on resumption, re-enters execute with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskContinuation extends Continuation3 {
    public String key;
    public Function1 callback;
    public Object result;
    public int label;
    public final TaskRunner owner;


    public TaskContinuation(TaskRunner taskRunner, Continuation2<? super TaskContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and passes null for execute's other arguments, leaving the
        // saved fields as the only source of state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
