/*
 * Reducer that sets autoscroll and autoscrollForced to one flag, so turning forcing off also turns
 * autoscroll off.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ChatViewModelSetAutoscrollForcedLambda(
    private val forced: Boolean,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return it.copy(
            autoscroll = forced,
            autoscrollForced = forced
        )
    }
}
