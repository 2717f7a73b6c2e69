/*
 * State reducer that stores whether the last chat item lies under the bottom, using the flag given
 * at construction.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

private class LastItemUnderBottomUpdate(
    private val visible: Boolean,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(isLastItemUnderBottom = visible)
    }
}
