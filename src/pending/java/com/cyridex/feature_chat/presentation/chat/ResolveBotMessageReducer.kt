/*
 * Sets isWaiting to true, marking a pending bot reply, and leaves the items untouched.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

object ResolveBotMessageReducer : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(isWaiting = true)
    }
}
