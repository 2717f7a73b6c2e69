/*
 * Holds the state of one suspended AppViewModel.suspendCall. When resumed, it stores the result
 * value, sets the sign bit of label and re-enters suspendCall with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(val outer: AppViewModel, completion: ContinuationImpl?)
    : ContinuationImpl(completion) {
    var v: Float = 0f
    var value: kotlin.jvm.internal.D_2? = null

    var result: Any? = null
    var label: Int = 0
    var owner: AnalyticsContinuation? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return AppViewModel.suspendCall(outer, null, null, 0f, 0f, this)
    }
}
