/*
 * Forwards each (url, index) call unchanged to the wrapped receiver callback.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ChatFollowUsClickListener(
    private val receiver: (String, Int) -> Unit,
) : (String, Int) -> Unit {
    override fun invoke(url: String, index: Int) {
        receiver(url, index)
    }
}
