/*
 * Sends a take-photo navigation action that carries the currently uploaded image.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import chatui.ChatUiState
import app.chat.ui.NavigateToTakePhotoAction
import viewmodel.BaseViewModelDelegate
import kotlinx.coroutines.delay

internal suspend fun changeUploadedPhotoClicked(state: BaseViewModelDelegate<ChatUiState>) {
    // Short pause before navigating
    delay(200L)

    // Null when there is no state yet or no uploaded image.
    val image = state.value()?.userImageUri
    state.emit(NavigateToTakePhotoAction(image))
}
