/*
 * Carries one value in a coroutine context, looked up through the companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineContextElement2(val context: kotlin.coroutines.d) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CoroutineContextElement2>
}
