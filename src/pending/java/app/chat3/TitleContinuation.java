/*
 * Suspension state for ChatViewModel.resolveFileChatType. The held view model is re-entered, and
 * the title field keeps a string across suspensions.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TitleContinuation extends ContinuationImpl {
    public int label;
    public final ChatViewModel repository;
    public Object result;
    public String title;

    public TitleContinuation(ChatViewModel chatStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells resolveFileChatType to resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveFileChatType(null, this);
    }
}
