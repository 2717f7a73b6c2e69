/*
 * Stores the state of uploadRequestImages between suspensions: the user request, the current image
 * Uri, the payload client, five collections, two iterators, and several counters and labels.
 */
package app.chat2;

import android.net.Uri;

import com.cyridex.lib_open_ai.client.Message;
import com.cyridex.lib_open_ai.client.MessagePayload;

import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.Iterator;

import continuation.ContinuationImpl;

/** Continuation state for ChatRequestHandler.uploadRequestImages. */
public final class ChatSendContinuation extends ContinuationImpl {
    public Uri uri;
    public Object result;
    public Collection collectionB;
    public Collection collectionA;
    public Collection collectionD;
    public Collection collectionC;
    public Collection collectionE;
    public Message.UserRequest userRequest;
    public int labelB;
    public int counterA;
    public int labelC;
    public int counterB;
    public int label;
    public Object state;
    public MessagePayload client;
    public int counterC;
    public int labelA;
    public Iterator iterator;
    public Iterator iteratorB;
    public final ChatRequestHandler owner;

    public ChatSendContinuation(ChatRequestHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Declares FileNotFoundException, so code that resumes this continuation has to catch that
     * checked exception or pass it on.
     */
    @Override
    public final Object invokeSuspend(Object result) throws FileNotFoundException {
        this.result = result;
        // Setting the sign bit keeps the lower bits of label intact; a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadRequestImages(null, this);
    }
}
