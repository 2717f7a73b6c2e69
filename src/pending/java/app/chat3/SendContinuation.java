/*
 * Suspension state for ChatViewModel.sendPrompt on the view model fixed at construction. The
 * chatState and userRequest fields are kept across its suspensions.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public ChatViewState chatState;
    public int label;
    public final ChatViewModel repository;
    public Object result;
    public Message.UserRequest userRequest;

    public SendContinuation(ChatViewModel chatApiService, Continuation continuation) {
        super(continuation);
        this.repository = chatApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters sendPrompt with this object after setting label's sign bit, so the call
        // resumes at the recorded point instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendPrompt(null, null, null, this);
    }
}
