/*
 * Carries the locals of loadChatContext across suspensions: chat type, message, prompt text,
 * chosen and fallback models, message lists, history and assistant prompt, with step and label
 * tracking progress.
 */
package app.chat2;

import com.cyridex.feature_chat.domain.models.ChatType;
import com.cyridex.lib_open_ai.client.LLM;
import com.cyridex.lib_open_ai.client.Message;
import com.cyridex.lib_prompts.model.AssistantPrompt;

import java.util.List;

import continuation.ContinuationImpl;

/** Continuation state for ChatContextLoader.loadChatContext. */
public final class ChatPromptContinuation extends ContinuationImpl {
    public int step;
    public Object result;
    public LLM fallbackModel;
    public ChatType chatType;
    public Message message;
    public String prompt;
    public LLM model;
    public List messages;
    public AssistantPrompt assistantPrompt;
    public List history;
    public int label;
    public final ChatContextLoader owner;

    public ChatPromptContinuation(ChatContextLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // After saving the resumed value and setting the sign bit of label, calls loadChatContext
        // with a null first argument and this object, which carries the saved fields.
        return this.owner.loadChatContext(null, this);
    }
}
