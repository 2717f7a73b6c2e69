/*
 * Continuation that stores the value it is resumed with and passes itself back into
 * SuspendFunctions.run.
 */
package unnamed;

public final class RunContinuation extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the lower bits as they are.
        this.label |= 0x80000000;
        return SuspendFunctions.run(null, null, null, this);
    }

    public RunContinuation(CoroutineContinuation<? super RunContinuation> continuation) {
        super((CoroutineContinuation) continuation);
    }
}
