/*
 * Marks a bot answer with a fresh visualization in storage and in the chat items, then requests an
 * image and collects the resulting flow; upstream errors go to visualizeError.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.catch

internal suspend fun ImagesViewModelDelegate.performVisualization(
    botMessage: BotMessageItem,
    onError: suspend (Throwable) -> Unit,
) {
    val newVisualization = Message.BotAnswer.Visualization()
    val botAnswer = botMessage.botAnswer.copy(
        visualization = newVisualization,
    )

    // Storage is updated before the state check, so it happens even if the state is missing below.
    chatDataRepositoryHolder.chatDataRepository.updateMessage(botAnswer)

    val items = value()?.items ?: return

    // A null result ends here without touching state or sending a request.
    val newItems = updateBotImageVisualization(
        items,
        botMessage.botAnswer,
        newVisualization,
    ) ?: return

    updateState(
        block = ImagesViewModelVisualizeItems2(
            items = newItems,
        ),
    )

    analytics.logEvent("image_request_sent")

    // Read again after the update so generation uses the latest image settings.
    val currentState2 = value() ?: return

    val source = generateImageUseCase.generateImage(
        prompt = botMessage.prompt.text(),
        imageSettings = currentState2.imageSettings,
    )

    source
        .catch { error ->
            visualizeError(
                botMessage = botMessage,
                error = error,
                onError = onError,
            )
        }
        .collect(
            collector = VisualizationCollector(
                delegate = this@performVisualization,
                botMessage = botMessage,
                visualization = newVisualization,
            ),
        )
}
