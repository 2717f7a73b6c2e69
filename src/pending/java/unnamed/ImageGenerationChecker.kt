/*
 * Reports true only when the status source is enabled and a finished bot answer has no image
 * generation id.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message

class ImageGenerationChecker(
    private val statusProvider: GenerationStatusSource,
) : ImageChecker {

    override suspend fun isFinishedWithoutImage(botAnswer: Message.BotAnswer): Boolean {
        return statusProvider.isEnabled() && botAnswer.finished && botAnswer.visualization?.imageGenerationId == null
    }
}
