/*
 * State reducer that sets the pending text to restore to null and keeps every other field.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

private object ClearTextStateUpdate : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(pendingTextToRestore = null)
    }
}
