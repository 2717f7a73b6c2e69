/*
 * Saves the session listener, user request, resumed value and label of sendRequest across
 * suspensions.
 */
package app.chat2;

import app.chat3.ItemClickListener;

import com.cyridex.lib_open_ai.client.Message;

import continuation.ContinuationImpl;

/** Continuation state for ChatMessageInteractor.sendRequest. */
public final class SessionSendContinuation extends ContinuationImpl {
    public ItemClickListener session;
    public Object result;
    public Message.UserRequest userRequest;
    public int label;
    public final ChatMessageInteractor owner;

    public SessionSendContinuation(ChatMessageInteractor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume, sendRequest receives null for both of its arguments and this object as its
        // continuation, after the sign bit of label is set.
        return this.owner.sendRequest(null, null, this);
    }
}
