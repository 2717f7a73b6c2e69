/*
 * Holds only the resumed value, the label and the owner for findLlmByName; no other locals are
 * saved here.
 */
package app.chat2;

import continuation.ContinuationImpl;

/** Continuation state for FindLlmUseCase.findLlmByName. */
public final class SimpleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FindLlmUseCase owner;

    public SimpleContinuation(FindLlmUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters findLlmByName with a null first argument and this continuation.
        return this.owner.findLlmByName(null, this);
    }
}
