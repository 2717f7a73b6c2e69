/*
 * Suspending callback that passes a free-text string on to the view model's free-chat run.
 */
package com.cyridex.feature_chat.presentation.chat

class RunQuestioningFreeChat(
    private val receiver: ChatViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(free: String) {
        receiver.runFreeChat(free)
    }
}
