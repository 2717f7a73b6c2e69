/*
 * Reducer that writes the given flag into inputText without reading its previous value.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ChatViewModelToggleInputLambda(
    private val enabled: Boolean,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return it.copy(
            inputText = enabled
        )
    }
}
