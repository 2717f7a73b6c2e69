/*
 * Copies the chat view state with its model set to GPT4oMINI, whatever the model was before; other
 * fields stay unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.domain.models.GptModel

internal object SwitchToGpt4oMiniUpdate : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            gptModel = GptModel.GPT4oMINI,
        )
    }
}
