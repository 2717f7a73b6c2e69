/*
 * Suspension state for ChatViewModel.sendRequest on the held view model. The two lists, the
 * iterator, the index, the isLast flag and the user request are kept here so they survive each
 * suspension.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageContinuation extends ContinuationImpl {
    public List items;
    public Iterator iterator;
    public boolean isLast;
    public Object result;
    public int label;
    public Message.UserRequest userRequest;
    public final ChatViewModel repository;
    public int index;
    public List pending;

    public ImageContinuation(ChatViewModel chatApiService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells sendRequest this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendRequest(null, false, this);
    }
}
