/*
 * Handles one follow-up question: each invocation raises the shared split counter, then saves the
 * text under the answer's chat and message identifiers.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlin.jvm.internal.Ref

class FollowUpSaveBlock(
    private val splitCount: Ref.IntRef,
    private val impl: GetFollowUpQuestionUseCaseImpl,
    private val answer: Message.BotAnswer
) {
    suspend fun invoke(
        value: String
    ) {
        splitCount.element++
        impl.chatDataRepository.saveFollowUpQuestion(answer.chatId, answer.messageId, value)
    }
}
