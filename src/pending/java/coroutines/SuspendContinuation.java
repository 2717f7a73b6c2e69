/*
 * Saved state for ViewportRequester.request. On resumption it stores the result, sets label's sign
 * bit and calls request on its owner again, passing itself.
 */
package coroutines;

import coroutineimpl.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final ViewportRequester owner;
    public Object result;

    public SuspendContinuation(ViewportRequester owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
