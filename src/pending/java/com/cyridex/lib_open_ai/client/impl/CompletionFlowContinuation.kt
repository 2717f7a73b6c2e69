/*
 * Keeps the suspended state of OpenAiClientImpl.getCompletionFlow and, when resumed, calls that
 * method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.lib_open_ai.client.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes OpenAiClientImpl.getCompletionFlow after a suspension
internal class CompletionFlowContinuation(
    val client: OpenAiClientImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * These fields hold values across a suspension; this class only stores them and never reads
     * them itself.
     */
    var messages: List<*>? = null
    var flowClient: OpenAiClientImpl? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Records the resume value and sets the sign bit of label without touching its low bits, so 1
     * becomes Int.MIN_VALUE + 1, then re-enters getCompletionFlow with this frame.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return client.getCompletionFlow(0, null, null, false, false, null, null, null, this)
    }
}
