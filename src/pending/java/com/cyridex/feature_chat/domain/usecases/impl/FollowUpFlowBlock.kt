/*
 * Emits the questions already known, then streams a completion for the user request to produce
 * further questions. The streamed messages are turned into text and passed through blocks that
 * share the split counter, question count, collector and accumulator. FollowUpSplitCollector then
 * splits that text into lines and emits each finished line to the same collector.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt
import kotlin.jvm.internal.Ref

class FollowUpFlowBlock(
    private val list: List<String>,
    private val impl: GetFollowUpQuestionUseCaseImpl,
    private val request: Message.UserRequest,
    private val questionCount: Int
) {
    suspend fun invoke(collector: FlowCollector<String>) {
        // Questions that already exist are emitted first
        for (question in list) {
            collector.emit(question)
        }
        // The accumulator and counter are created anew on each invocation, so partial text and
        // counts from one run never carry into the next.
        val accumulator = StringBuilder()
        val splitCount = Ref.IntRef()
        val messages: Flow<Message> =
            impl.client.streamCompletion(
                4000,
                listOf(request),
                ChatRequestConfig.getInstance().getModel(),
                false,
                false,
                null,
                null,
                "chat/follow_up_questions"
            )

        val follows =
            FlowKt.d1(
                FlowKt.U1(
                    FollowUpMessageFlow(FlowKt.u(messages, FollowUpResponseBlock())),
                    FollowUpTransformBlock(
                        splitCount, questionCount
                    )
                ),
                FollowUpOnEachBlock(
                    splitCount, questionCount, collector, accumulator
                )
            )
        follows.collect(FollowUpSplitCollector(accumulator, splitCount, collector))
    }
}
