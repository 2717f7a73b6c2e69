/*
 * Saves the suspended state of getSiteContent, namely the url and its refs, and on resumption
 * calls getSiteContent again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.lib_open_ai.client.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Resumes OpenAiClientImpl.getSiteContent after a suspension
internal class GetSiteContentContinuation(
    val client: OpenAiClientImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * These fields keep the url and the refs alive between suspensions; this class only holds
     * them.
     */
    var url: String? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var statusRef: Ref.ObjectRef<*>? = null
    var headerRef: Ref.ObjectRef<*>? = null
    var textRef: Ref.ObjectRef<*>? = null
    var bodyRef: Ref.ObjectRef<*>? = null
    var errorRef: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * After storing the resume value and setting label's top bit, the outcome of getSiteContent is
     * returned unchanged: a suspension marker when it suspends again, otherwise its result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val outcome = client.getSiteContent(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The base class wraps the returned value itself, so it is passed back as it is
        return outcome
    }
}
