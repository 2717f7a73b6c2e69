/*
 * State reducer that appends a greeting item, stamped with the view model's current time, after
 * the existing chat items, choosing its text by visit kind and model.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import app.chat.ui.GreetItem
import com.cyridex.feature_chat.domain.models.GptModel

private class GreetUpdate(
    private val viewModel: ChatViewModel,
    private val firstVisit: Boolean,
    private val returningUser: Boolean,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        val items = state.items.toMutableList()

        // String resource ids of the greeting texts
        val greetResId = when {
            // A first visit takes priority over a returning user; only when neither holds does the
            // model decide, with CLAUDE_HAIKU getting its own text and every other model sharing
            // one.
            firstVisit -> 2131886202
            returningUser -> 2131886201
            else -> when (state.gptModel) {
                GptModel.CLAUDE_HAIKU -> 2131886200
                else -> 2131886199
            }
        }

        val now = viewModel.currentTimeProvider.currentTimeMillis()

        return state.copy(
            items = items + GreetItem(greetResId, now),
        )
    }
}
