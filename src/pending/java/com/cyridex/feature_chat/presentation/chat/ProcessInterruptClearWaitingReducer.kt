/*
 * Sets isWaiting to false while keeping the items and every other state field.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

object ProcessInterruptClearWaitingReducer : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            isWaiting = false,
        )
    }
}
