/*
 * Applies a chosen GPT model to the chat state, storing the model and rewriting the greeting text
 * to match it.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState
import app.chat.ui.GreetItem
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.GptModel

internal class SetModelStateUpdate(
    private val model: GptModel,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        // Only GreetItem entries change: GPT35 gets the standard welcome string and GPT4 the pro
        // one, while all other items stay in place.
        val items = state.items.map { item ->
            when (item) {
                is GreetItem -> item.copy(
                    textResId = when (model) {
                        GptModel.GPT35 -> R.string.chat_welcome_message
                        GptModel.GPT4 -> R.string.chat_welcome_message_pro
                    },
                )
                else -> item
            }
        }

        return state.copy(
            items = items,
            gptModel = model,
        )
    }
}
