/*
 * Image tap callback forwarding the tapped image URL string to the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda10(
    private val receiver: ChatViewModel
) : (String) -> Unit {

    override fun invoke(imageUrl: String) {
        receiver.onChatImageTap(imageUrl)
    }
}
