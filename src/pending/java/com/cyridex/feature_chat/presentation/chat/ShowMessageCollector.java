/*
 * For every value collected, sends the view model a ShowErrorAction that carries a fixed string
 * resource; the value itself is ignored.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Continuation2;

public final class ShowMessageCollector implements FlowCollector {
    public final ChatViewModel viewModel;

    public ShowMessageCollector(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        // A new action is built per emission, so repeated values each produce their own error
        // message.
        ChatViewModel.ChatAction.ShowErrorAction showErrorAction = new ChatViewModel.ChatAction.ShowErrorAction(2131951777);
        this.viewModel.sendAction(showErrorAction);
        return Unit.INSTANCE;
    }
}
