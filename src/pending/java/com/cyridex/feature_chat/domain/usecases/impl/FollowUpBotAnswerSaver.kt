/*
 * Action that never uses its collector and works only through the use case's repository, keyed by
 * the answer's id.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Clears the stored follow-up questions of the answer, then waits briefly. */
internal class FollowUpBotAnswerSaver(
    private val useCase: FollowUpQuestionUseCase,
    private val answer: Message.BotAnswer,
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        this.useCase.chatDataRepository.deleteMessageFollowUpQuestions(
            messageId = this.answer.id,
        )
        // Whatever runs after this action resumes only once the deletion and this 500 ms pause are
        // done.
        delay(500L)
    }
}
