/*
 * Saves CheckCanSendChatMessageUseCase.getLimitStatus' state, including flagA and flagB, across a
 * suspension and re-enters that method on resume.
 */
package app.chat2;

import continuations.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public boolean flagB;
    public final CheckCanSendChatMessageUseCase owner;
    public Object result;
    public int state;
    public boolean flagA;

    public ToggleContinuation(CheckCanSendChatMessageUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets only bit 31, so a saved state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return owner.getLimitStatus(null, false, false, this);
    }
}
