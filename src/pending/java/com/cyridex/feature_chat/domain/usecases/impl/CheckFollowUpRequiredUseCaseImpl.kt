/*
 * Decides whether a follow-up is offered after a bot answer. This happens only when follow-ups are
 * enabled, the answer is completed, and its visualization type is not IMAGE_GENERATION.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import usecases.CheckFollowUpEnabledUseCase
import usecases.CheckFollowUpRequiredUseCase

internal class CheckFollowUpRequiredUseCaseImpl(
    private val checkFollowUpEnabledUseCase: CheckFollowUpEnabledUseCase,
) : CheckFollowUpRequiredUseCase {

    override suspend fun invoke(botAnswer: Message.BotAnswer): Boolean {
        val isFollowUpEnabled = checkFollowUpEnabledUseCase()
        val hasCompletedMessage = isFollowUpEnabled && botAnswer.isCompleted
        // A null visualization compares unequal to IMAGE_GENERATION, so answers without a
        // visualization still qualify.
        val isImageGeneration = hasCompletedMessage &&
            botAnswer.visualization?.type == Message.BotAnswer.Visualization.Type.IMAGE_GENERATION

        return isFollowUpEnabled && hasCompletedMessage && isImageGeneration.not()
    }
}
