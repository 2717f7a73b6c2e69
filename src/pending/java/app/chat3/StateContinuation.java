/*
 * Suspension state for ChatViewModel.processFirstPending on the held view model. The state field
 * keeps a UserMessageItem across its suspensions.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public UserMessageItem state;
    public final ChatViewModel repository;
    public Object result;

    public StateContinuation(ChatViewModel chatApiService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.processFirstPending(this);
    }
}
