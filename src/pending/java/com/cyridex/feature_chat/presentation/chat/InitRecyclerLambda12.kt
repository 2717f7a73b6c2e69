/*
 * Follow-up settings toggle callback forwarding the new on or off state to the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda12(
    private val receiver: ChatViewModel
) : (Boolean) -> Unit {

    override fun invoke(isTurnedOn: Boolean) {
        receiver.onFollowUpSettingsButtonClicked(isTurnedOn)
    }
}
