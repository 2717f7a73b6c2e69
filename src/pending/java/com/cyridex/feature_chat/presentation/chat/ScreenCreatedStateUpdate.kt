/*
 * Marks the screen as created and sets the model-change and premium-dialog flags from the two
 * constructor values.
 */
package com.cyridex.feature_chat.presentation.chat

private class ScreenCreatedStateUpdate(
    private val value1: Boolean,
    private val value2: Boolean,
) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            showModelChange = value1,
            showPremiumDialog = value2,
            isScreenCreated = true,
        )
    }
}
