/*
 * Generates an image from the given data and returns it as a visualization answer. Only after
 * generation succeeds does it clear visualization state, then updates analytics and calls the
 * callback if notification is required.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message

class VisualizationTransform(
    private val useCase: GetCompletionFlowUseCaseImpl,
    private val callback: (Boolean) -> Unit,
    private val shouldNotify: Boolean,
) {
    suspend operator fun invoke(data: String): Message.BotAnswer.Visualization {
        return useCase.visualizationGenerator.generateImage(data).also {
            useCase.clearVisualization()
            if (useCase.isNotificationRequired(shouldNotify)) {
                useCase.analytics.update(shouldNotify)
                callback(shouldNotify)
            }
        }
    }
}
