/*
 * Implements a suspendable one-argument function object that dispatches on kind. Kinds 0 to 3 act
 * on j0 of the captured node, using the stored value or the offset from p. Kind 4 waits for the
 * stored value in milliseconds and then fails a pending continuation held by the captured handler.
 */
package app.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class ScrollSuspendLambda : suspend (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    var value: Long = 0L

    @JvmField
    val captured: Any?

    constructor(value: Long, handler: t0.y_2, completion: Continuation<*>?) {
        kind = 4
        this.value = value
        captured = handler
    }

    constructor(node: A.z0_2, value: Long, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        captured = node
        this.value = value
    }

    /**
     * Kind 3 leaves value at 0, because it takes its offset from p instead.
     */
    constructor(node: A.z0_2, completion: Continuation<*>?) {
        kind = 3
        captured = node
    }

    override suspend fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                (captured as A.z0_2).j0.b(value, false)
                return Unit
            }
            1 -> {
                (captured as A.z0_2).j0.f(z.V_2.UserInput, A.x0_2(value, null))
                return Unit
            }
            2 -> {
                (captured as A.z0_2).j0.b(value, true)
                return Unit
            }
            3 -> {
                val offset = (p as g0.a_2).a
                return A.r0_2.a((captured as A.z0_2).j0, offset)
            }
            else -> {
                // Waits out the timeout, then fails the pending continuation with the timeout exception
                delay(value - 8L)
                // The two waits add up to value milliseconds, for example 92 plus 8 for a value of
                // 100. With a value below 8, the first delay is not positive and returns at once,
                // so the total wait is 8.
                delay(8L)
                (captured as t0.y_2).c?.resumeWith(Result.failure(t0.j(value)))
                return Unit
            }
        }
    }
}
