/*
 * Completion check that compares the shared counter with the size of the given question list plus
 * an offset, and reports an error event through the use case's tracker.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Reports an analytics event when fewer questions were counted than expected. */
internal class FollowUpCountChecker(
    private val maxCount: Ref.IntRef,
    private val questions: List<String>,
    private val sessionId: Int,
    private val useCase: FollowUpQuestionUseCase,
) : suspend (FlowCollector<String>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable?) {
        // Runs whatever the cause; for example, 2 questions and a sessionId of 1 expect 3, so a
        // count of 2 tracks the event.
        if (this.maxCount.element < this.questions.size.plus(other = this.sessionId)) {
            this.useCase.eventTracker
                .trackErrorEvent(
                    "follow_up_questions_error",
                    "reason" to "not_all_questions",
                )
        }
    }
}
