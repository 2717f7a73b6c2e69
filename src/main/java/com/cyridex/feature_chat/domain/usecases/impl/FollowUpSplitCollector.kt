/*
 * Splits streamed text on line breaks, keeping the buffer and counter outside the collector so
 * that partial text and the emission count carry over between chunks.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Buffers streamed text and emits each line once its line break has arrived
class FollowUpSplitCollector(
    private val builder: StringBuilder,
    private val splitCount: Ref.IntRef,
    private val downstream: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        emitSplit(value)
    }

    suspend fun emitSplit(
        value: String
    ) {
        // Example: with "Why" buffered and chunk " now?\nHow", "Why now?" is emitted, the count
        // rises by one and the buffer then holds "How".
        val lines = value.split("\n")
        builder.append(lines.firstOrNull() ?: "")
        if (lines.size > 1) {
            splitCount.element++
            val question = builder.toString().trim()
            downstream.emit(question)
            builder.clear()
            for (line in lines.drop(1)) {
                builder.append(line)
            }
        }
    }
}
