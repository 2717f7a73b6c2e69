/*
 * Continuation for SuspendTarget.execute: on resume it stores the value, sets the top bit of
 * label, and calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendWrapper extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendWrapper(SuspendTarget target, Continuation2<? super SuspendWrapper> continuation) {
        super((Continuation2) continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
