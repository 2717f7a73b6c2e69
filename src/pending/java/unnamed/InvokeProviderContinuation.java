/*
 * Holds the suspended state of InvokeProviderCoroutine.invokeProvider: label records the resume
 * point and result receives the value delivered on resumption, after which invokeSuspend calls
 * invokeProvider again with this continuation.
 */
package unnamed;

public final class InvokeProviderContinuation extends ContinuationImpl {
    public InvokeProviderCoroutine parentState;
    public FlowState flowState;
    public Object result;
    public int label;
    public final InvokeProviderCoroutine owner;

    public InvokeProviderContinuation(InvokeProviderCoroutine owner,
            Continuation<? super InvokeProviderContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return InvokeProviderCoroutine.invokeProvider(owner, null, this);
    }
}
