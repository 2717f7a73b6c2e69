/*
 * Suspension state for ChatViewModel.mapMessage on the view model held in repository. The file
 * field can keep a FileMessage across a suspension.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public int label;
    public final ChatViewModel repository;
    public Object result;
    public Message.FileMessage file;

    public FileContinuation(ChatViewModel chatApiService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells mapMessage it is resuming at the saved point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.mapMessage(null, false, this);
    }
}
