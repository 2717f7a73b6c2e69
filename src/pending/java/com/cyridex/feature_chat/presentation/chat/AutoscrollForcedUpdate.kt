/*
 * Returns a copy of the view state with autoscroll both enabled and forced when isForced is true,
 * or both off when it is false.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal class AutoscrollForcedUpdate(
    private val isForced: Boolean,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(isAutoScrollEnabled = isForced, isAutoScrollForced = isForced)
    }
}
