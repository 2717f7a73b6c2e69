/*
 * Hides the stop-generation button and keeps every other state field as it was.
 */
package com.cyridex.feature_chat.presentation.chat

private object ProcessInterruptStateReset : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            isStopStreamGenerationButtonVisible = false,
        )
    }
}
