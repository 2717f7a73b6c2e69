/*
 * State reducer that marks the chat as loading and keeps every other field.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

private object SetWaitingUpdate : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            isChatLoading = true,
        )
    }
}
