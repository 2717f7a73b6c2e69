/*
 * Saved state for ChatAnswerUtils.addStubAnswer. On resumption it stores the result, sets label's
 * sign bit and calls addStubAnswer again with itself as the continuation.
 */
package app.chat3;

import coroutineimpl.ContinuationImpl;

import java.util.List;

public final class AddStubAnswerContinuation extends ContinuationImpl {
    public List L$0;
    public int label;
    public Object result;

    public AddStubAnswerContinuation(continuation.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChatAnswerUtils.addStubAnswer(null, null, 0L, null, this);
    }
}
