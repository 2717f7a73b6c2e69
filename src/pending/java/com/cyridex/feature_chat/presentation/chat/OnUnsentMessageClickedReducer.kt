/*
 * Stores the image URI of the request being retried as the unsent user image, leaving every other
 * state field unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.lib_open_ai.client.Message

class OnUnsentMessageClickedReducer(
    private val request: Message.UserRequest,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState =
        state.copy(
            unsentUserImageUri = request.imageUri,
        )
}
