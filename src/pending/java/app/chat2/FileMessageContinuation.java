/*
 * Holds the file message being saved, the last resumed value and the step label of
 * saveFileMessage, plus the use case to resume.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

import continuation.ContinuationImpl;

/** Continuation state for SaveFileMessageUseCase.saveFileMessage. */
public final class FileMessageContinuation extends ContinuationImpl {
    public Message.FileMessage fileMessage;
    public Object result;
    public int label;
    public final SaveFileMessageUseCase owner;

    public FileMessageContinuation(SaveFileMessageUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments of saveFileMessage are passed as null on resume, with this object as the
        // continuation.
        return this.owner.saveFileMessage(null, null, this);
    }
}
