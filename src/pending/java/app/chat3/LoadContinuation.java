/*
 * Suspension state for ChatViewModel.resolveChatName on the held view model. The key and value
 * strings are kept across its suspensions.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final ChatViewModel repository;
    public Object result;
    public String value;

    public LoadContinuation(ChatViewModel chatScreenModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatScreenModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume for resolveChatName.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveChatName(null, this);
    }
}
