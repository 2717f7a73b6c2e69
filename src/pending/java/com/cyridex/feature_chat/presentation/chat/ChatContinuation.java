/*
 * Holds the state that ChatViewModel.processUserRequest keeps across suspension points: the
 * request scope, view state, view model, the last resumed result and the resume label.
 */
package com.cyridex.feature_chat.presentation.chat;

import unnamed.Continuation2;
import unnamed.Continuation3;
import unnamed.RequestScope;

public final class ChatContinuation extends Continuation3 {
    public RequestScope scope;
    public ChatViewModel.ChatViewState state;
    public ChatViewModel viewModel;
    public Object result;
    public int label;

    public ChatContinuation(Continuation2<? super ChatContinuation> continuation) {
        super((Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells processUserRequest that this continuation is being
        // resumed rather than freshly created; only the continuation argument matters on this
        // path.
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.processUserRequest(null, null, null, false, null, this);
    }
}
