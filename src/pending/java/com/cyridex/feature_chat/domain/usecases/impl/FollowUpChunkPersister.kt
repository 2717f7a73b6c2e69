/*
 * Per-item action that counts each follow-up question and stores it under the answer's message and
 * chat ids.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlin.jvm.internal.Ref

internal class FollowUpChunkPersister(
    private val maxCount: Ref.IntRef,
    private val useCase: FollowUpQuestionUseCase,
    private val answer: Message.BotAnswer,
) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        // The counter rises before the insert, so a failing insert still leaves the question
        // counted.
        this.maxCount.element = this.maxCount.element + 1
        this.useCase.chatDataRepository
            .insertFollowUpQuestion(
                questionText = value,
                messageId = this.answer.id,
                chatId = this.answer.chatId,
            )
    }
}
