/*
 * Holds a suspended run of SuspendStateMachineHelpers.run. invokeSuspend stores the resumed
 * result, marks label, and calls run again with this object, whose fields keep their values
 * between resumptions.
 */
package app.dispatch2

import app.coroutines.SuspendContinuation
import app.coroutines.impl.SuspendContinuationImpl
import app.scroll.ScrollLayoutInfo
import kotlin.jvm.internal.Ref

class SuspendStateMachine(completion: SuspendContinuation?) : SuspendContinuationImpl(completion) {
    @JvmField var value: Any? = null
    @JvmField var label = 0
    @JvmField var startOffset = 0f
    @JvmField var velocity = 0f
    @JvmField var stateRef: ScrollLayoutInfo? = null
    @JvmField var flagRef: Ref.BooleanRef? = null
    @JvmField var ref: Ref.ObjectRef<*>? = null
    @JvmField var countRef: Ref.IntRef? = null
    @JvmField var index = 0
    @JvmField var length = 0
    @JvmField var count2 = 0
    @JvmField var count3 = 0
    @JvmField var speed = 0f

    override fun invokeSuspend(result: Any?): Any? {
        this.value = result
        // Or-ing with Int.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return SuspendStateMachineHelpers.run(null, 0, 0, 0, null, this)
    }
}
