/*
 * Names a coroutine by carrying a string as a context element, stored under its companion Key so a
 * context holds at most one name.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public data class CoroutineName(
    val name: String
) : AbstractCoroutineContextElement(Key) {

    public companion object Key : CoroutineContext.Key<CoroutineName>

    public override fun toString(): String = "CoroutineName($name)"
}
