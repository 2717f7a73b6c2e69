/*
 * Reducer that writes the given flag into isAutoScrollEnabled, leaving every other state field
 * unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal class SetAutoscroll(
    private val enabled: Boolean,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(isAutoScrollEnabled = enabled)
    }
}
