/*
 * Resumes BuySubscriptionUseCaseImpl.invoke after a suspension by storing the delivered outcome
 * and flagging the label before re-entering it. The suppression grants access to the standard
 * library's internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_html_webview.domain.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BuySubscriptionInvokeContinuation(
    val useCase: BuySubscriptionUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedUseCase: BuySubscriptionUseCaseImpl? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value is not unwrapped, so a failed Result leaves its failure wrapper here
        // instead of throwing.
        this.result = result.value
        // Sign bit tells invoke that it is being resumed rather than called anew
        this.label = this.label or Int.MIN_VALUE
        return useCase.invoke(null, null, this)
    }
}
