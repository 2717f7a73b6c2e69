/*
 * Returns a copy of the view state in which CLAUDE_HAIKU is the only unavailable model, with the
 * generic unavailable message; any earlier entries are replaced, not merged.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.GptModel
import unavailability.UnavailabilityReason

internal object ClaudeHaikuPromptUpdate : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(
            unavailableModels = mapOf(
                GptModel.CLAUDE_HAIKU to UnavailabilityReason(R.string.model_unavailable_message)
            )
        )
    }
}
