/*
 * Completion handler that reads a counter and a builder shared with the stream's other stages, and
 * at the end emits the builder's trimmed text to the outer collector.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** When the stream completes below the limit, emits the text left in the builder. */
internal class FollowUpChunkEmitter(
    private val questionCount: Ref.IntRef,
    private val limit: Int,
    private val collector: FlowCollector<String>,
    private val documentBuilder: StringBuilder,
) : suspend (FlowCollector<String>, Throwable?) -> Unit {

    override suspend fun invoke(completionCollector: FlowCollector<String>, cause: Throwable?) {
        // The cause is ignored, so this runs after success or failure alike; with a limit of 3, a
        // count of 3 skips the emit.
        if (this.questionCount.element < this.limit) {
            this.collector.emit(
                value = this.documentBuilder.toString()
                    .trim(),
            )
        }
    }
}
