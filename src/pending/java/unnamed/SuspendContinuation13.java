/*
 * Suspension state for HistoryStore.load. On resume it saves the result, sets label's sign bit to
 * mark re-entry, and calls load again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends Continuation3 {
    public Object data;
    public SuspendLock flow;
    public int label;
    public final HistoryStore owner;
    public Object result;

    public SuspendContinuation13(final HistoryStore owner, final Continuation2<? super SuspendContinuation13> continuation) {
        super((Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
