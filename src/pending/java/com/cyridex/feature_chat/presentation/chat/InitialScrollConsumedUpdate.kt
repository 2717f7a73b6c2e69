/*
 * State reducer that sets the initial scroll position to null and keeps every other field.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

private object InitialScrollConsumedUpdate : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(initialScrollPosition = null)
    }
}
