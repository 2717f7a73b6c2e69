/*
 * Implements a two-argument function object bound to a receiver through its superclass, where kind
 * selects one of two behaviours. Kind 0 reads a velocity from p1 and launches ScrollSuspendLambda
 * kind 2 on a scope taken from the receiver node. Every other kind passes an integer and the
 * composer on to the receiver's d.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val velocity = (p1 as U0.p_2).a
                val node = a as A.z0_2
                // The scope comes from calling the function stored in g0_3.d, and a null result
                // throws instead of launching.
                val coroutineScope = (node.g0_3.d as Function0<*>).invoke() as CoroutineScope?
                    ?: throw IllegalStateException(
                        "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
                    )
                coroutineScope.launch(
                    block = ScrollSuspendLambda(node, velocity, null, 2) as suspend CoroutineScope.() -> Unit
                )
                // Returns right after launching, without waiting for the launched work.
                return Unit
            }
            else -> {
                val composer = p1 as O.s_2
                val changed = (p2 as Number).toInt()
                (a as W.d_2).d(changed, composer)
                return Unit
            }
        }
    }
}
