/*
 * Generates images for a user prompt. The prompt is first truncated by the tokenizer, then sent to
 * the OpenAI client together with optional style and size values, and the client's flow of
 * visualization answers is returned.
 */
package com.cyridex.feature_image_generation.domain.impl

import tokens.Tokenizer
import usecases.GenerateImageUseCase
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import kotlinx.coroutines.flow.Flow

class GenerateImageUseCaseImpl(
    private val openAiClient: OpenAiClient,
    private val tokenizer: Tokenizer,
) : GenerateImageUseCase {
    override suspend fun invoke(
        prompt: String,
        imageSettings: ImageSettings?,
    ): Flow<Message.BotAnswer.Visualization> {
        // The request always carries the result of truncate with limit 3000, never the raw prompt.
        val tokenizedPrompt = tokenizer.truncate(
            text = prompt,
            limit = 3000,
        )
        // When settings are null, or their style or size is null, that value stays null and is
        // passed on as null.
        val style = imageSettings?.style?.apiParameter
        val size = imageSettings?.size?.apiParameter

        // The client's second slot, once the model name, is passed the same value.
        return openAiClient
            .generateImage(
                prompt = tokenizedPrompt,
                userId = "gpt-3.5-turbo",
                style = style,
                quality = size,
            )
    }
}
