/*
 * Holds ChatHistory.addUserRequest's state across a suspension, keeping text, labelA and the
 * UserRequest, and calls that method again when resumed.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

public final class UserRequestContinuation2 extends ContinuationImpl {
    public final ChatHistory owner;
    public Object result;
    public int state;
    public String text;
    public int labelA;
    public Message.UserRequest request;

    public UserRequestContinuation2(ChatHistory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // ORing with Integer.MIN_VALUE adds the resume flag; for example, 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return owner.addUserRequest(null, this);
    }
}
