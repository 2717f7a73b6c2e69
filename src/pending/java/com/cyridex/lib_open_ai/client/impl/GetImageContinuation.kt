@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.lib_open_ai.client.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes OpenAiClientImpl.getImage after a suspension
internal class GetImageContinuation(
    val client: OpenAiClientImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var prompt: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this object as resumed; label's lower bits select the step.
        this.label = this.label or Int.MIN_VALUE
        val outcome = client.getImage(null, this)
        // COROUTINE_SUSPENDED is passed back unwrapped so the caller knows getImage has not
        // finished.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The base class wraps the returned value itself, so it is passed back as it is
        return outcome
    }
}
