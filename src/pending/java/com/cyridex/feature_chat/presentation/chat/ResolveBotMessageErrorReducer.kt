/*
 * Records the given throwable as lastChatError, which retryUnsentMessage later reads for its
 * analytics properties.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

class ResolveBotMessageErrorReducer(
    private val error: Throwable,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            lastChatError = error,
        )
    }
}
