/*
 * Resumption state for the enclosing purchase handler's suspending init: on resume it stores the
 * result, sets the sign bit of the state, and re-enters init with itself.
 */
package unnamed;

public final class QmContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final GooglePurchaseHandler this$0;

    public QmContinuation(GooglePurchaseHandler googlePurchaseHandler, Completion<? super QmContinuation> continuation) {
        super((Completion) continuation);
        this.this$0 = googlePurchaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.init(null, this);
    }
}
