/*
 * Keeps the resume result, state bits and LLM client for LlmRequestProcessor.process. On
 * resumption it calls process on its owner again, passing itself.
 */
package unnamed;

import com.cyridex.lib_api_core.client.LLM;

public final class LlmContinuation extends Continuation3 {
    public int stateBits;
    public Object result;
    public LLM client;
    public final LlmRequestProcessor owner;

    public LlmContinuation(LlmRequestProcessor owner, Continuation2<? super LlmContinuation> completion) {
        super((Continuation2) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit and leaves the lower bits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
