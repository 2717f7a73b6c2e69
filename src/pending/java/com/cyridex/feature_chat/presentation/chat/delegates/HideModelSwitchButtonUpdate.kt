/*
 * Copies the chat view state with the model switch button hidden, leaving every other field
 * unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState

internal object HideModelSwitchButtonUpdate : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            isModelSwitchButtonVisible = false,
        )
    }
}
