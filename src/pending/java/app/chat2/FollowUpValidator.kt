/*
 * Logs a follow_up_questions_error analytics event with the reason not_all_questions when the
 * shared counter is below the question count plus three.
 */
package app.chat2

import kotlin.Pair
import kotlin.jvm.internal.Ref.IntRef

class FollowUpValidator(
    private val counter: IntRef,
    private val questions: List<String>,
    private val repository: ChatInteractor,
) {
    suspend fun validate() {
        // Example: with two questions, a counter of four is below five, so the event is logged.
        if (counter.element < questions.size +
            3
        ) {
            val analytics = repository.analyticsAdapter
            analytics.logEvent(
                "follow_up_questions_error",
                Pair(
                    "reason",
                    "not_all_questions",
                ),
            )
        }
    }
}
