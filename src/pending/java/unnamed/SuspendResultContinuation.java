/*
 * Continuation for a suspending call on SuspendOwner. invokeSuspend stores the resumed result,
 * marks the label and calls owner.suspend again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendResultContinuation(SuspendOwner owner,
            Continuation2<? super SuspendResultContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the owner.
        label |= Integer.MIN_VALUE;
        return owner.suspend(null, this);
    }
}
