/*
 * Saves ChatHistory.logTotalTokens' state, including a ChatDebugTools reference in flow, and
 * re-enters that method when resumed.
 */
package app.chat2;

import continuations.ContinuationImpl;
import debug.ChatDebugTools;

public final class GenerateContinuation extends ContinuationImpl {
    public final ChatHistory owner;
    public Object result;
    public int state;
    public ChatDebugTools flow;

    public GenerateContinuation(ChatHistory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Bit 31 flags a resume, so state 1 reads as 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return owner.logTotalTokens(this);
    }
}
