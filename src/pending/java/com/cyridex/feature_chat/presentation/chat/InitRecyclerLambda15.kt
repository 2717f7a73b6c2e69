/*
 * Image hint tap callback that just notifies the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda15(
    private val receiver: ChatViewModel
) : Function0<Unit> {

    override fun invoke() {
        receiver.onImageHintClicked()
    }
}
