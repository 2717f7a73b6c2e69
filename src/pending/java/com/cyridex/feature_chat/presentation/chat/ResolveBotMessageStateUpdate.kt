/*
 * Shows the stop-generation button without touching the items or any other state field.
 */
package com.cyridex.feature_chat.presentation.chat

private object ResolveBotMessageStateUpdate : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            isStopStreamGenerationButtonVisible = true,
        )
    }
}
