/*
 * Suspension state for the static ChatViewModel.refreshMessages, carrying only the view model, the
 * resume label and the last resumed value.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public final ChatViewModel repository;
    public int label;
    public Object result;

    public ClearContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label makes refreshMessages resume rather than restart.
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.refreshMessages(this.repository, this);
    }
}
