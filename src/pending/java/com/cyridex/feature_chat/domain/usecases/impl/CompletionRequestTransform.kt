/*
 * Turns a prepared message list into a flow of completion messages. It calls the use case's client
 * with the stored generation options and a prompt built from the chat type and messages.
 * Image-generation data in the resulting flow is then handed to a visualization transform.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_image_generation.processing.processImageGeneration
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow

class CompletionRequestTransform(
    private val useCase: GetCompletionFlowUseCaseImpl,
    private val count: Int,
    private val model: GptModel,
    private val isStreaming: Boolean,
    private val isDraft: Boolean,
    private val settings: ImageSettings?,
    private val chatType: ChatType,
    private val shouldNotify: Boolean,
    private val callback: (Boolean) -> Unit,
) {
    suspend operator fun invoke(messages: List<Message>): Flow<Message> {
        val openAiClient = useCase.openAiClient
        // When settings is null, both image style and image size are passed as null.
        val messagesFlow = openAiClient.requestCompletion(
            count = count,
            messages = messages,
            model = model.modelId,
            useStream = isStreaming,
            isDraft = isDraft,
            imageStyle = settings?.style?.apiValue,
            imageSize = settings?.size?.apiValue,
            prompt = useCase.buildPrompt(chatType, messages),
        )
        // One transform is built per invocation and captured by the lambda, so every
        // image-generation item in this flow shares its callback and notify flag.
        val visualizationTransform = VisualizationTransform(useCase, callback, shouldNotify)
        return messagesFlow.processImageGeneration { data -> visualizationTransform(data) }
    }
}
