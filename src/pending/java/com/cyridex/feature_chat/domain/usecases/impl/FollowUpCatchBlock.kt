/*
 * Reports through the use case when the shared split counter is below the number of existing
 * questions plus questionCount; for example, two stored and three requested need at least five
 * counts.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FollowUpCatchBlock(
    private val splitCount: Ref.IntRef,
    private val list: List<String>,
    private val questionCount: Int,
    private val impl: GetFollowUpQuestionUseCaseImpl
) {
    // Reports when fewer questions than expected were produced
    suspend fun invoke(downstream: FlowCollector<String>, cause: Throwable?) {
        if (splitCount.element < list.size + questionCount) {
            impl.followUpReporter.reportIncomplete()
        }
    }
}
