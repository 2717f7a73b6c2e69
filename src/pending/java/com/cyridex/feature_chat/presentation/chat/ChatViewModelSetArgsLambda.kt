/*
 * Reducer that replaces the model availability map. Haiku always gets an unavailability reason
 * built from the shared string, and Sonnet gets the same reason only when isSonnetRestricted()
 * returns false.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import resources.AppResources

internal class ChatViewModelSetArgsLambda(
    private val viewModel: ChatViewModel,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        val modelName = AppResources.ShareStrings.modelUnavailableReason
        // listOfNotNull drops a null Sonnet pair, so toMap yields one or two entries, replacing
        // the previous map.
        return state.copy(
            modelAvailableMap = listOfNotNull(
                GptModel.CLAUDE_HAIKU to ModelUnavailabilityReason(modelName),
                GptModel.CLAUDE_SONNET.takeIf { !viewModel.modelAvailability.isSonnetRestricted() }?.to(ModelUnavailabilityReason(modelName))
            ).toMap()
        )
    }
}
