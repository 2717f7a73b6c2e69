/*
 * Holds ChatRequestHandler.resolveFeatureFlags' state across suspensions, saving llm, chatType,
 * flag, labelA and labelB between steps, and re-enters that method on resume.
 */
package app.chat2;

import com.cyridex.feature_chat.domain.models.ChatType;
import com.cyridex.lib_open_ai.client.LLM;

import continuations.ContinuationImpl;

public final class LlmContinuation extends ContinuationImpl {
    public boolean flag;
    public final ChatRequestHandler owner;
    public Object result;
    public int state;
    public int labelA;
    public int labelB;
    public LLM llm;
    public ChatType chatType;

    public LlmContinuation(ChatRequestHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets only bit 31; for example, 2 becomes 0x80000002, keeping the low bits.
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null, so on resume the method relies on this object rather
        // than on fresh inputs.
        return owner.resolveFeatureFlags(null, null, this);
    }
}
