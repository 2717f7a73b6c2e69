/*
 * Reducer that wraps the chosen image prompt in an observable value and rebuilds the model
 * availability map using the image-specific unavailability string.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import com.cyridex.lib_prompts.model.ImageProPrompt
import observable.ObservableValue
import resources.AppResources

internal class ChatViewModelSetImageProPromptLambda(
    private val prompt: ImageProPrompt,
    private val viewModel: ChatViewModel,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        val modelName = AppResources.ShareStrings.imageModelUnavailableReason
        // Haiku always gets a reason. Sonnet is kept only when isImageProRestricted() returns
        // false and is otherwise dropped by listOfNotNull, so the old map is replaced by one
        // holding one or two entries.
        return state.copy(
            imagePromptEnabled = ObservableValue.of(prompt),
            modelAvailableMap = listOfNotNull(
                GptModel.CLAUDE_HAIKU to ModelUnavailabilityReason(modelName),
                GptModel.CLAUDE_SONNET.takeIf { !viewModel.modelAvailability.isImageProRestricted() }?.to(ModelUnavailabilityReason(modelName))
            ).toMap()
        )
    }
}
