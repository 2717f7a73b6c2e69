@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.lib_open_ai.client.impl

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes OpenAiClientImpl.uploadImage after a suspension
internal class UploadImageContinuation(
    val client: OpenAiClientImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var imageUri: Uri? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this object as resumed; label's lower bits select the step.
        this.label = this.label or Int.MIN_VALUE
        val outcome = client.uploadImage(null, this)
        // COROUTINE_SUSPENDED is passed back unwrapped so the caller knows uploadImage has not
        // finished.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The raw value may already hold a failure; returning it unwrapped keeps it as it is
        return outcome
    }
}
