/*
 * Suspension state for ChatAnswerUtils.toBotAnswerItem. The fields keep that function's answers
 * and flags across suspensions, and label records where it resumes.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BotAnswerContinuation extends ContinuationImpl {
    public Message.BotAnswer answer;
    public int label;
    public boolean isFromCache;
    public boolean isStreaming;
    public boolean isRetry;
    public Message.BotAnswer previousAnswer;
    public Object result;

    public BotAnswerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of the saved state rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ChatAnswerUtils.toBotAnswerItem(null, false, false, false, this);
    }
}
