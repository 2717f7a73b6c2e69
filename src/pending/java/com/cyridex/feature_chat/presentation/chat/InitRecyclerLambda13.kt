/*
 * Unsent message tap callback that notifies the view model without any arguments
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda13(
    private val receiver: ChatViewModel
) : Function0<Unit> {

    override fun invoke() {
        receiver.onUnsentMessageClicked()
    }
}
