/*
 * Saved state for a suspended SelectionController.resume call: it keeps the resumed result, two
 * refs and a state word, and passes itself back to resume when the coroutine continues.
 */
package unnamed;

public final class ContinuationState2 extends Continuation3 {

    public Object result;
    public ref firstRef;
    public ref secondRef;
    public int stateBits;
    public final SelectionController owner;

    public ContinuationState2(SelectionController selectionController, Continuation2<? super ContinuationState2> continuation2) {
        super(continuation2);
        owner = selectionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set before re-entering resume, so it is already set in stateBits when
        // resume runs.
        stateBits |= Integer.MIN_VALUE;
        return SelectionController.resume(owner, null, this);
    }
}
