/*
 * Routes each completion message by type: bot answers go to the use case's answer handling,
 * analytics answers are tracked by their name, and any other type is ignored.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.Message
import kotlin.jvm.internal.Ref

class CompletionMessageHandler(
    private val useCase: GetCompletionFlowUseCaseImpl,
    private val model: GptModel,
    private val shouldRefresh: Ref.BooleanRef,
) {

    suspend operator fun invoke(message: Message): Unit = when (message) {
        is Message.BotAnswer -> {
            // Reset the session once, on the first answer.
            if (shouldRefresh.element) {
                useCase.resetSession(model)
                // The flag is a caller-owned shared reference, so clearing it here stops later
                // answers in that flow from resetting the session again.
                shouldRefresh.element = false
            }

            useCase.handleAnswer(message)
        }

        is Message.AnalyticsAnswer -> useCase.analytics.track(message.analyticsName)

        // Other messages need no handling here.
        else -> Unit
    }
}
