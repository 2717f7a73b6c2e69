/*
 * Suspension state for the static ChatViewModel.applyDefaultSettings, which receives the view
 * model explicitly. The source field can hold a GetDefaultChatSettingsResult across a suspension.
 */
package app.chat3;

import app.chat.results.GetDefaultChatSettingsResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatRepositoryContinuation extends ContinuationImpl {
    public GetDefaultChatSettingsResult source;
    public int label;
    public final ChatViewModel repository;
    public Object result;

    public ChatRepositoryContinuation(ChatViewModel chatStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells applyDefaultSettings to resume at label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.applyDefaultSettings(this.repository, this);
    }
}
