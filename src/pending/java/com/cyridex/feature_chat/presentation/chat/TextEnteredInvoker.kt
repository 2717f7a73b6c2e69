/*
 * Callable wrapper forwarding a chat id and nullable entered text to onTextEnteredInternal.
 */
package com.cyridex.feature_chat.presentation.chat

internal class TextEnteredInvoker(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(
        chatId: String,
        text: String?,
    ) {
        viewModel.onTextEnteredInternal(chatId, text)
    }
}
