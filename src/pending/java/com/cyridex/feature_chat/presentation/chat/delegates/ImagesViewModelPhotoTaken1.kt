/*
 * Stores the given photo uri as the user's uploaded image, replacing any earlier one.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import android.net.Uri
import chatui.ChatUiState

internal class ImagesViewModelPhotoTaken1(
    private val uri: Uri,
) : Function1<ChatUiState, ChatUiState> {
    override fun invoke(state: ChatUiState): ChatUiState = state.copy(userImageUri = uri)
}
