/*
 * Continuation for ListApplier.apply: on resume it stores the result, sets the top bit of label,
 * and calls apply again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {

    public Object result;
    public final ListApplier owner;
    public int label;
    public Object savedState;

    public SuspendContinuation2(ListApplier listApplier, Continuation2<? super SuspendContinuation2> aContinue) {
        super(aContinue);
        owner = listApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit while keeping the lower label bits for apply to read.
        label |= Integer.MIN_VALUE;
        return ListApplier.apply(owner, null, this);
    }
}
