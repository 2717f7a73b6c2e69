package com.cyridex.feature_image_generation.domain.impl

import usecases.GetImageUseCase
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient

class GetImageUseCaseImpl(
    private val openAiClient: OpenAiClient,
) : GetImageUseCase {
    override suspend fun invoke(
        imageId: String,
    ): Result<Message.BotAnswer.Visualization> {
        // A failure from getImage passes through unchanged; on success the loaded value is kept
        // under imageId.
        return openAiClient
            .getImage(imageId)
            .map { it.copy(imageGenerationId = imageId) }
    }
}
