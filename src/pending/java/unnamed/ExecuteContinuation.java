/*
 * Holds the suspended state of an execute call so that execute can continue from its saved fields
 * and label.
 */
package unnamed;

public final class ExecuteContinuation extends ContinuationBase {
    public Object pending;
    public ExecuteState state;
    public Object result;
    public int label;
    public final SuspendingOperation operation;

    public ExecuteContinuation(SuspendingOperation operation, CoroutineContinuation<? super ExecuteContinuation> completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption
        label |= 0x80000000;
        // Re-enters execute with this object so it can read the stored result and label; whatever
        // it returns goes straight back.
        return operation.execute(null, this);
    }
}
