/*
 * Reducer that sets only autoscroll, leaving autoscrollForced and every other state field
 * unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ChatViewModelSetAutoscrollLambda(
    private val autoscroll: Boolean,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return it.copy(
            autoscroll = autoscroll
        )
    }
}
