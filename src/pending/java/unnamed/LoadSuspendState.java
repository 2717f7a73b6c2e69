/*
 * Continuation object for RemoteChatService.uploadImages. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls uploadImages again with null as the first argument and
 * this object as the continuation. The item collections, iterators, uri and request parts are only
 * declared here; no code in this class reads or writes them.
 */
package unnamed;

import android.net.Uri;

import com.cyridex.lib_api_core.client.Message;

import java.util.Collection;
import java.util.Iterator;

public final class LoadSuspendState extends Continuation3 {
    public Object result;
    public int label;
    public Object value;
    public Collection collectedItems;
    public Uri uri;
    public Collection sourceItems;
    public Collection batchItems;
    public Collection visitedItems;
    public Collection pendingItems;
    public Message.UserRequest request;
    public Iterator iterator;
    public Iterator currentIterator;
    public Message.UserRequest.Part currentRequest;
    public final RemoteChatService owner;

    public LoadSuspendState(RemoteChatService owner, Continuation2<? super LoadSuspendState> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException.OtherError {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.uploadImages(null, this);
    }
}
