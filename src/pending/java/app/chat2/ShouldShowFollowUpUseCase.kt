/*
 * Shows follow-ups only for finished bot answers without a generated image, and only while the
 * feature check passes.
 */
package app.chat2

import app.chat.results.CheckFollowUpRequiredUseCase
import com.cyridex.lib_open_ai.client.Message

/**
 * Calculates follow-up visibility using the follow-up enabled checker.
 */
class ShouldShowFollowUpUseCase(
    private val checkFollowUpEnabledUseCase: CheckFollowUpEnabledUseCase,
) : CheckFollowUpRequiredUseCase {

    override suspend fun shouldShowFollowUp(
        botAnswer: Message.BotAnswer,
    ): Boolean {
        // The feature check runs first, so its analytics event fires on every call.
        return checkFollowUpEnabledUseCase.isFollowUpEnabled() &&
            botAnswer.finished &&
            botAnswer.visualization?.imageGenerationId == null
    }
}
