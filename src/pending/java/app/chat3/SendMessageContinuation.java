/*
 * Suspension state for ChatAnswerUtils.addUserRequest, keeping a single UserRequest plus the
 * resume label and the resumed value.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public Message.UserRequest userRequest;
    public int label;
    public Object result;

    public SendMessageContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set on label, addUserRequest resumes rather than restarts.
        this.label |= Integer.MIN_VALUE;
        return ChatAnswerUtils.addUserRequest(null, null, null, this);
    }
}
