/*
 * Reducer that returns a copy of the chat state with isAutoScrollForced set to the given flag.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal class LastItemUnderBottomState(private val visible: Boolean) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(isAutoScrollForced = visible)
    }
}
