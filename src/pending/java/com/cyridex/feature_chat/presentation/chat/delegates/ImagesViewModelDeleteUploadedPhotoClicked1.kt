/*
 * Clears the uploaded user image from the chat state, leaving everything else unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import chatui.ChatUiState

internal object ImagesViewModelDeleteUploadedPhotoClicked1 : Function1<ChatUiState, ChatUiState> {
    override fun invoke(state: ChatUiState): ChatUiState = state.copy(userImageUri = null)
}
