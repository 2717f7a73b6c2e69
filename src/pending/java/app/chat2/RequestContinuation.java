/*
 * Keeps BaseChatInteractor.consumeMessageQuota's suspension state and re-enters that method with
 * this continuation when resumed.
 */
package app.chat2;

import continuations.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final BaseChatInteractor owner;
    public Object result;
    public int state;

    public RequestContinuation(BaseChatInteractor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Bit 31 marks the resume, so state 1 becomes 0x80000001 with the low bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner.consumeMessageQuota(null, null, this);
    }
}
