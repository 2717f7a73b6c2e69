/*
 * Stateless reducer that clears the error message and the selected model and keeps every other
 * state field.
 */
package com.cyridex.feature_chat.presentation.chat

internal object RunFreeChatReset : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return state.copy(
            errorMessage = null,
            model = null,
        )
    }
}
