/*
 * Continuation that records the resumed value, sets the sign bit of label and re-invokes
 * owner.dispatch with a null first argument and itself.
 */
package unnamed;

public final class DispatchContinuation extends Continuation3 {
    public final DispatchTarget owner;
    public Object result;
    public int label;

    public DispatchContinuation(DispatchTarget target, Continuation2<? super DispatchContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
