/*
 * Remembers the text of a user request as lastRequest; the item list is left unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.Message

private class UnsentMessageStateUpdate(private val request: Message.UserRequest) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState = state.copy(lastRequest = request.text)
}
