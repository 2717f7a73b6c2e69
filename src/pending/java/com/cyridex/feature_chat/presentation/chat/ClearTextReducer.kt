/*
 * Copies the chat state with enteredText reset to null, keeping all other fields.
 */
package com.cyridex.feature_chat.presentation.chat

internal object ClearTextReducer : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return it.copy(
            enteredText = null,
        )
    }
}
