/*
 * Appends the given answer as a prompt answer item stamped with the current time, leaving every
 * other state field as it was.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState
import app.chat.ui.PromptAnswerItem

internal class AddAnswerStateUpdate(
    private val delegate: PromptQuestioningViewModelDelegate,
    private val answer: String,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        // The time is read when the update runs.
        val items = state.items + PromptAnswerItem(
            text = answer,
            timestamp = System.currentTimeMillis(),
        )

        return state.copy(items = items)
    }
}
