/*
 * Saves ChatHistory.addSystemRequest's state, including the SystemRequest being added, across a
 * suspension and re-enters that method on resume.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

public final class SystemRequestContinuation extends ContinuationImpl {
    public final ChatHistory owner;
    public Object result;
    public Object value;
    public int state;
    public Message.SystemRequest request;

    public SystemRequestContinuation(ChatHistory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        // The resume value goes into value, not result.
        this.value = arg;
        // Sets the sign bit; for example, 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return owner.addSystemRequest(null, this);
    }
}
