/*
 * Retries a bot answer's visualization, choosing the retry path by the visualization type recorded
 * on that answer.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import com.cyridex.lib_open_ai.client.Message

internal suspend fun ImagesViewModelDelegate.retryGetImageUrl(
    botMessage: BotMessageItem,
    onError: suspend (Throwable) -> Unit
) {
    // No visualization, or any other type, does nothing.
    when (botMessage.botAnswer.visualization?.type) {
        Message.BotAnswer.Visualization.Type.STABLE_DIFFUSION -> {
            retryImageGeneration(botMessage)
        }
        Message.BotAnswer.Visualization.Type.IMAGE_RECOGNITION -> {
            // Only this branch logs an event and passes onError on.
            analytics.logEvent("answer_visualization_retry_download")
            visualize(botMessage, onError)
        }
        else -> Unit
    }
}
