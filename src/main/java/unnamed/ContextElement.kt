/*
 * A coroutine context element that identifies itself through its companion Key. It passes fold,
 * get, minusKey and plus straight to the default CoroutineContext.Element behaviour, so it acts as
 * a single-element context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() {
            return Key
        }

    /**
     * The companion object is itself the key, so a lookup such as context[ContextElement] finds an
     * instance of this class.
     */
    companion object Key : CoroutineContext.Key<ContextElement>

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return super.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }
}
