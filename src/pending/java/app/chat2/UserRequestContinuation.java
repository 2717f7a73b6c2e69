/*
 * Keeps the locals of buildAnalyticsParams across suspensions: the user request, two HashMaps, a
 * text string and a counter, plus the resumed value and the label.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import java.util.HashMap;

import continuation.ContinuationImpl;

/** Continuation state for MessageAnalyticsParamsBuilder.buildAnalyticsParams. */
public final class UserRequestContinuation extends ContinuationImpl {
    public Message.UserRequest userRequest;
    public HashMap metadata;
    public HashMap parameters;
    public String text;
    public int counter;
    public Object result;
    public int label;
    public final MessageAnalyticsParamsBuilder owner;

    public UserRequestContinuation(MessageAnalyticsParamsBuilder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters buildAnalyticsParams with two null arguments and this object; the sign bit of
        // label is set beforehand while its low bits stay the same.
        return this.owner.buildAnalyticsParams(null, null, this);
    }
}
