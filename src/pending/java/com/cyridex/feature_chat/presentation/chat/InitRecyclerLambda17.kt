/*
 * Stop-search tap callback that simply notifies the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda17(
    private val receiver: ChatViewModel
) : Function0<Unit> {

    override fun invoke() {
        receiver.onStopSearchClicked()
    }
}
