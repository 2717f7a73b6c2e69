/*
 * Returns a copy of the view state with inputAllowed set to the given flag.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal class ToggleInputUpdate(
    private val isEnabled: Boolean,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(inputAllowed = isEnabled)
    }
}
