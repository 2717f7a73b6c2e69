/*
 * Holds the resume state of getTotalTokens, which takes no argument other than the continuation.
 */
package app.chat2;

import continuation.ContinuationImpl;

/** Continuation state for ChatHistory.getTotalTokens. */
public final class DelegatingContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatHistory owner;

    public DelegatingContinuationB(ChatHistory history, ContinuationImpl continuation) {
        super(continuation);
        this.owner = history;
    }

    /**
     * Records the resumed value and sets the sign bit of label before re-entering getTotalTokens
     * on the stored history.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTotalTokens(this);
    }
}
