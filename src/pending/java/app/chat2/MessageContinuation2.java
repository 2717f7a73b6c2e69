/*
 * Saves BaseChatInteractor.streamResponse's state, including the pending UserRequest, across a
 * suspension and calls that method again on resume.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

public final class MessageContinuation2 extends ContinuationImpl {
    public final BaseChatInteractor owner;
    public Object result;
    public int state;
    public Message.UserRequest request;

    public MessageContinuation2(BaseChatInteractor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Setting bit 31 keeps the resume point; state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return owner.streamResponse(null, null, null, this);
    }
}
