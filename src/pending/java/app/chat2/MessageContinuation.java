/*
 * Keeps the message, the resumed value and the step label for saveMessage so it can continue after
 * a suspension; the parent may be any Continuation.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuation.ContinuationImpl;

import coroutines.Continuation;

/** Continuation state for MessageSaveInteractor.saveMessage. */
public final class MessageContinuation extends ContinuationImpl {
    public Message message;
    public Object result;
    public int label;
    public final MessageSaveInteractor owner;

    public MessageContinuation(MessageSaveInteractor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits unchanged; for example, 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveMessage(null, this);
    }
}
