/*
 * Callback that turns off both the loading and typing flags on the view model.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ResolveBotMessageHideLoading(
    private val model: ChatViewModel,
) : () -> Unit {
    override fun invoke() {
        model.setLoading(false)
        model.setTyping(false)
    }
}
