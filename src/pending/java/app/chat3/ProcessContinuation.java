/*
 * Suspension state for the static ChatViewModel.dispatchSendResult. Unlike the holders that take
 * the view model in their constructor, here the view model is a mutable field, stored alongside
 * the chat state and an allowance result.
 */
package app.chat3;

import app.chat.results.ApiAllowanceResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ApiAllowanceResult category;
    public int label;
    public ChatViewModel repository;
    public ChatViewState chatState;
    public Object result;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.dispatchSendResult(null, null, null, null, this);
    }
}
