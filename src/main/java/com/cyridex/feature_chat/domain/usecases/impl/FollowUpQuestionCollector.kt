/*
 * Regroups streamed text chunks into whole lines and emits each finished line, trimmed, to the
 * downstream collector. Text after the last newline stays buffered in the builder.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FollowUpQuestionCollector(
    private val textBuilder: StringBuilder,
    private val chunkCount: Ref.IntRef,
    private val downstream: FlowCollector<String>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val parts = value.split("\n")

        textBuilder.append(parts.firstOrNull().orEmpty())

        // Example: the builder holds "What is", and the chunk " X?\nHow" arrives. The collector
        // emits "What is X?" and keeps "How" for the next chunk.
        if (parts.size > 1) {
            chunkCount.element++

            downstream.emit(textBuilder.toString().trim())

            textBuilder.clear()
            textBuilder.append(parts.last())
        }
    }
}
