/*
 * Only while the notification permission has not been checked, clears the image upload URI in
 * state and resends the last failed message; otherwise it does nothing.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.flow.update

class ChatStateResetLambda(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        if (!viewModel.state.value.notificationPermissionChecked) {
            viewModel.mutableState.update {
                it.copy(
                    imageUploadImageUri = null,
                )
            }
            viewModel.resendLastFailedMessage()
        }
    }
}
