/*
 * Suspend function wrapper that forwards its string argument to the view model's runFreeChat.
 */
package com.cyridex.feature_chat.presentation.chat

internal class RunFreeChat2Reference(
    private val receiver: ChatViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(p0: String) {
        receiver.runFreeChat(p0)
    }
}
