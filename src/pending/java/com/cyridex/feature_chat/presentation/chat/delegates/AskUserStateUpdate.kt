/*
 * Posts the next prompt question as a chat item and advances the question index, so repeated calls
 * walk through the questions in order.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState
import app.chat.ui.PromptQuestionItem

internal class AskUserStateUpdate(
    private val delegate: PromptQuestioningViewModelDelegate,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        val prompt = state.prompt
            ?: return state

        val questions = prompt.questions
            ?: return state

        val currentQuestionIndex = state.currentQuestionIndex

        // With no prompt, no questions or an index past the end, the state is returned unchanged;
        // index 3 with three questions adds nothing.
        val currentQuestion = questions.getOrNull(currentQuestionIndex)
            ?: return state

        val items = state.items + PromptQuestionItem(
            text = currentQuestion,
            timestamp = System.currentTimeMillis(),
        )

        return state.copy(
            items = items,
            currentQuestionIndex = currentQuestionIndex + 1,
        )
    }
}
