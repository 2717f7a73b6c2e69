/*
 * Starts questioning for a new prompt by clearing earlier prompt items, storing the prompt and
 * resetting the question index.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BasePromptItem
import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState
import com.cyridex.lib_prompts.model.Prompt

internal class SetPromptStateUpdate(
    private val prompt: Prompt,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        val chatState = ChatState.QUESTIONING

        val items = state.items.mapNotNull { item ->
            when (item) {
                is BasePromptItem -> null
                else -> item
            }
        }

        // Starting at zero makes the next AskUserStateUpdate post the first question, even if an
        // earlier prompt was only partly asked.
        val currentQuestionIndex = 0

        return state.copy(
            items = items,
            chatState = chatState,
            prompt = prompt,
            currentQuestionIndex = currentQuestionIndex,
        )
    }
}
