/*
 * Reducer that clears both the error and the user image URI in one copy.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal object ClearErrorState : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(error = null, userImageUri = null)
    }
}
