/*
 * Returns a copy of the chat state with the model switch shown.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState

internal object ShowModelSwitchState : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState) = state.copy(isModelSwitchVisible = true)
}
