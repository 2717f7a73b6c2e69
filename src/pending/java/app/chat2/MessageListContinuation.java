/*
 * Holds ChatHistory.appendWithinLimits' working state across suspensions: the message list, the
 * current message, labelA, indexA and indexB.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

import java.util.List;

public final class MessageListContinuation extends ContinuationImpl {
    public final ChatHistory owner;
    public Object result;
    public int state;
    public int labelA;
    public int indexA;
    public int indexB;
    public List messages;
    public Message message;

    public MessageListContinuation(ChatHistory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Only the sign bit is added, so a saved state 2 reads as 0x80000002.
        this.state |= Integer.MIN_VALUE;
        // Passes null and 0 as placeholder arguments; the resumed step works from this object's
        // fields.
        return owner.appendWithinLimits(null, 0, this);
    }
}
