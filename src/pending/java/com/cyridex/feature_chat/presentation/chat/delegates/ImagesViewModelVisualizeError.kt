/*
 * Marks a bot answer's visualization as failed in the chat items, then hands the error to the
 * caller.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import com.cyridex.lib_open_ai.client.Message

internal suspend fun ImagesViewModelDelegate.visualizeError(
    botMessage: BotMessageItem,
    error: Throwable,
    onError: suspend (Throwable) -> Unit,
) {
    // Drops the entry kept for this answer's id in visualizationJobs.
    visualizationJobs.remove(botMessage.botAnswer.id)

    val items = value()?.items.orEmpty()
    val visualization = Message.BotAnswer.Visualization(
        isFailed = true,
    )

    val newItems = updateBotImageVisualization(
        items,
        botMessage.botAnswer,
        visualization,
    )
    updateState(
        block = ImagesViewModelVisualizeItems1(
            items = newItems,
        ),
    )

    // Called only after the failed state is applied.
    onError(error)
}
