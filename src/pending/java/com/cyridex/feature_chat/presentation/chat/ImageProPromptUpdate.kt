/*
 * Puts a fetched ImageProPrompt into the view state and marks CLAUDE_HAIKU as the sole unavailable
 * model.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_prompts.model.ImageProPrompt
import state.MutableValue
import unavailability.UnavailabilityReason

internal class ImageProPromptUpdate(
    private val prompt: ImageProPrompt,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        // Each update wraps the prompt in a fresh MutableValue rather than writing into the old
        // holder, and the map replaces all existing entries.
        return viewState.copy(
            imageProPrompt = MutableValue<ImageProPrompt>().apply { value = prompt },
            unavailableModels = mapOf(
                GptModel.CLAUDE_HAIKU to UnavailabilityReason(R.string.model_unavailable_message)
            )
        )
    }
}
