/*
 * Suspension state for ChatViewModel.resolveFileTitle, which takes only this continuation. The uri
 * field keeps a string across suspensions.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriContinuation extends ContinuationImpl {
    public int label;
    public final ChatViewModel repository;
    public Object result;
    public String uri;

    public UriContinuation(ChatViewModel chatStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveFileTitle(this);
    }
}
