/*
 * State reducer that applies chat arguments: it locks model choice and sets the model from the
 * arguments. It also replaces the unavailability map, so the two listed models each carry the same
 * reason string resource. Earlier unavailability entries are dropped, because the map is replaced,
 * not merged.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import kotlin.collections.mapOf
import resources.AppResources

class SetArgsModelUpdate(
    private val args: ChatArgs,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return state.copy(
            isModelLocked = true,
            model = args.model,
            modelUnavailability = mapOf(
                GptModel.CLAUDE_HAIKU to ModelUnavailabilityReason(AppResources.ShareStrings.GPT_O3),
                GptModel.GPT4oMINI to ModelUnavailabilityReason(AppResources.ShareStrings.GPT_O3),
            ),
        )
    }
}
