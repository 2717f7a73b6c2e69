/*
 * Stores three strings, a user request, the resumed value and the label of generateChatName
 * between suspensions.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuation.ContinuationImpl;

/** Continuation state for ChatNamingInteractor.generateChatName. */
public final class StringRequestContinuation extends ContinuationImpl {
    public final ChatNamingInteractor owner;
    public String firstText;
    public String secondText;
    public Object result;
    public String thirdText;
    public int label;
    public Message.UserRequest userRequest;

    public StringRequestContinuation(ChatNamingInteractor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All three arguments of generateChatName are passed as null on resume, with this object
        // as the continuation; the sign bit of label is already set.
        return this.owner.generateChatName(null, null, null, this);
    }
}
