/*
 * Reducer that marks Claude Haiku unavailable with the busy-error string resource.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.GptModel
import modelinfo.UnavailabilityReason

internal object ClaudeUnavailableReset : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        // The map is replaced rather than merged, so earlier entries for other models are dropped.
        return state.copy(
            unavailableModels =
                mapOf(
                    GptModel.CLAUDE_HAIKU to UnavailabilityReason(R.string.claude_is_busy_error),
                ),
        )
    }
}
