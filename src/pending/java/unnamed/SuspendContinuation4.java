/*
 * Continuation object for SuspendWorker.execute. invokeSuspend stores the resumed value, sets the
 * sign bit of label, and passes this same object back to execute.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendContinuation4(SuspendWorker owner, Continuation2<? super SuspendContinuation4> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SuspendWorker.execute(owner, this);
    }
}
