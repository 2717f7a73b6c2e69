/*
 * Suspension state for ChatAnswerUtils.updateBotAnswer. The history and message lists, both bot
 * items, both answers, the code interpreter and several counters are kept here so that function
 * can suspend and resume partway through an update.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.CodeInterpreter;
import com.cyridex.lib_open_ai.client.Message;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatStreamContinuation extends ContinuationImpl {
    public List history;
    public BotMessageItem state;
    public int index;
    public int label;
    public boolean isStreaming;
    public Message.BotAnswer answer;
    public Message.BotAnswer previousAnswer;
    public String text;
    public int attempt;
    public BotMessageItem nextState;
    public int offset;
    public List messages;
    public CodeInterpreter codeInterpreter;
    public int count;
    public int total;
    public Object result;

    public ChatStreamContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value produced by the awaited call is stored first; OR-ing Integer.MIN_VALUE into
        // label then marks the re-entry as a resume.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatAnswerUtils.updateBotAnswer(null, null, false, null, null, null, this);
    }
}
