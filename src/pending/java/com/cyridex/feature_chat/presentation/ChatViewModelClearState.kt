/*
 * Provides a state reducer that ignores its input and returns a default ChatViewState.
 */
package com.cyridex.feature_chat.presentation

internal object ChatViewModelClearState : (ChatViewModel.ChatViewState) -> ChatViewModel.ChatViewState {
    override fun invoke(state: ChatViewModel.ChatViewState): ChatViewModel.ChatViewState =
        ChatViewModel.ChatViewState()
}
