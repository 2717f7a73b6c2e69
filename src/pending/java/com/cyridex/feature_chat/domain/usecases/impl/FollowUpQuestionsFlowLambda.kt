/*
 * Emits the prepared questions, then streams a completion for the user's request through catch,
 * map, takeWhile and onCompletion into FollowUpQuestionCollector. A counter and a text builder
 * created per call are shared by those stages, so the cap and the final flush see the same state.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlin.jvm.internal.Ref

/** Emits the given questions, then questions taken from a completion stream while fewer than [limit] were counted. */
internal class FollowUpQuestionsFlowLambda(
    private val questions: List<String>,
    private val useCase: FollowUpQuestionUseCase,
    private val request: Message.UserRequest,
    private val model: GptModel,
) : suspend (FlowCollector<String>) -> Unit {

    private val limit = 3

    override suspend fun invoke(collector: FlowCollector<String>) {
        // These emits do not touch the counter, so the cap applies only to completion output.
        for (question in this.questions) {
            collector.emit(
                value = question,
            )
        }

        val documentBuilder = StringBuilder()
        // Starts at 0 and is passed to every stage below.
        val count = Ref.IntRef()

        val flow = this.useCase.openAiClient
            .getCompletionFlow(
                maxResponseTokens = 4000,
                messages = listOf(this.request),
                model = this.model.modelId,
                shouldAddInstructions = false,
                shouldAddAnalytics = false,
                languageCode = null,
                listener = null,
                uniqueId = "chat/follow_up_questions",
            )

        val sessionId = FollowUpErrorLogger()
        // Checked for each chunk: with a limit of 3, once the count reaches 3 the next chunk ends
        // collection and is not passed on.
        val maxCount = FollowUpRemainingPredicate(
            questionCount = count,
            limit = this.limit,
        )
        val userName = FollowUpChunkEmitter(
            questionCount = count,
            limit = this.limit,
            collector = collector,
            documentBuilder = documentBuilder,
        )

        // catch sits above map, so it handles only failures of the completion flow itself, and the
        // stream then ends normally.
        flow
            .catch(
                action = sessionId,
            )
            .map { chunk -> chunk.toString() }
            .takeWhile(
                predicate = maxCount,
            )
            .onCompletion(
                action = userName,
            )
            .collect(
                FollowUpQuestionCollector(
                    builder = documentBuilder,
                    maxCount = count,
                    collector = collector,
                )
            )
    }
}
