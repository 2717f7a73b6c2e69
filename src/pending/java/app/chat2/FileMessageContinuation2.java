/*
 * Carries ChatHistory.addFileMessage's state, including the file being added, across a suspension
 * and re-enters that method on resume.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

public final class FileMessageContinuation2 extends ContinuationImpl {
    public final ChatHistory owner;
    public Object result;
    public int state;
    public Message.FileMessage file;

    public FileMessageContinuation2(ChatHistory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume; the lower bits, such as a saved 1, stay readable as
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return owner.addFileMessage(null, this);
    }
}
