/*
 * Holds one load result to hand to the dispatcher's listener later, on whichever thread runs it.
 * The listener is read from the owner's dispatcher when run is called, not when the runnable is
 * built.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {
    public final RequestDispatcher.Callback owner;
    public final boolean cached;
    public final IOException error;
    public final LoadInfo request;
    public final Pair resultPair;
    public final ResponseData response;

    public CallbackRunnable(RequestDispatcher.Callback callback, Pair pair, LoadInfo requestInfo, ResponseData responseData, IOException error, boolean cached) {
        this.owner = callback;
        this.resultPair = pair;
        this.request = requestInfo;
        this.response = responseData;
        this.error = error;
        this.cached = cached;
    }

    @Override
    public final void run() {
        LoadEventListener listener = this.owner.dispatcher.listener;
        Pair pair = this.resultPair;
        // pair.first must be a non-null Integer, because a null would throw NullPointerException
        // at unboxing.
        int index = (Integer) pair.first;
        ResponseInfo info = (ResponseInfo) pair.second;
        ((ListenerImpl) listener).onResult(index, info, this.request, this.response, this.error, this.cached);
    }
}
