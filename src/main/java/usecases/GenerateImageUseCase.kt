/*
 * Starts image generation from a prompt and optional image settings, returning a flow of
 * visualization answers.
 */
package usecases

import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow

interface GenerateImageUseCase {
    suspend operator fun invoke(
        prompt: String,
        imageSettings: ImageSettings?,
    ): Flow<Message.BotAnswer.Visualization>
}
