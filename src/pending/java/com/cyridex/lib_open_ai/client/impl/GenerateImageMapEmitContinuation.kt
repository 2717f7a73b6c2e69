/*
 * Holds the suspended state of a FlowEmitter emit and, when resumed, calls that emit again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.lib_open_ai.client.impl

import datastore.internal.FlowEmitter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the emit of generateImage's mapNotNull collector after a suspension
class GenerateImageMapEmitContinuation(
    val collector: FlowEmitter,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    /**
     * Saves the resume value, sets the sign bit of label while keeping its lower bits, and hands
     * back emit's return value, a suspension marker included, as it is.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
