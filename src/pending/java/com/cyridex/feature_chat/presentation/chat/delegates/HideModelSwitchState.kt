/*
 * Hides the model switch by copying the state with its visibility flag cleared.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState

internal object HideModelSwitchState : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState) = state.copy(isModelSwitchVisible = false)
}
