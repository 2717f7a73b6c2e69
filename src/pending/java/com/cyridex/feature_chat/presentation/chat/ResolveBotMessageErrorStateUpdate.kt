/*
 * Stores the error from resolveBotMessageError as generationError; every other state field stays
 * unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ResolveBotMessageErrorStateUpdate(
    private val error: Throwable,
) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            generationError = error,
        )
    }
}
