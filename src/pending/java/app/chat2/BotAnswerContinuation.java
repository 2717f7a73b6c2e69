/*
 * Keeps the suspended state of shouldShowFollowUp: the bot answer it works on, the last resumed
 * value, a step label, and the use case to re-enter.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuation.ContinuationImpl;

/** Continuation state for ShouldShowFollowUpUseCase.shouldShowFollowUp. */
public final class BotAnswerContinuation extends ContinuationImpl {
    public Message.BotAnswer botAnswer;
    public final ShouldShowFollowUpUseCase owner;
    public Object result;
    public int label;

    public BotAnswerContinuation(ShouldShowFollowUpUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Records the resumed value, then calls shouldShowFollowUp again with null in place of its
     * argument and this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit but keeps the low bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldShowFollowUp(null, this);
    }
}
