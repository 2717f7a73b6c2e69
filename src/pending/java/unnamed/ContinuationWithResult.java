/*
 * Holds the resumption state for owner.execute. invokeSuspend stores the resumed value, sets
 * label's sign bit and calls execute again, passing itself.
 */
package unnamed;

public final class ContinuationWithResult extends Continuation3 {
    public int label;

    public Object result;

    public final SuspendingOperation owner;

    public ContinuationWithResult(SuspendingOperation owner2, Continuation2<? super ContinuationWithResult> continuation) {
        super((Continuation2) continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
