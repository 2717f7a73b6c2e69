/*
 * Temporary chat icon tap callback that just notifies the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda14(
    private val receiver: ChatViewModel
) : Function0<Unit> {

    override fun invoke() {
        receiver.onTempChatIconClicked()
    }
}
