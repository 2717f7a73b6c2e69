/*
 * Saves ChatHistory.addBotAnswer's progress across a suspension and re-enters that method on
 * resume; parsed, labelA and answer persist between steps.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

public final class BotAnswerContinuation2 extends ContinuationImpl {
    public final ChatHistory owner;
    public Object result;
    public int state;
    public MessageItem parsed;
    public int labelA;
    public Message.BotAnswer answer;

    public BotAnswerContinuation2(ChatHistory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // OR with Integer.MIN_VALUE sets only the sign bit, so state 1 becomes 0x80000001 and the
        // resume point survives.
        this.state |= Integer.MIN_VALUE;
        return owner.addBotAnswer(null, this);
    }
}
