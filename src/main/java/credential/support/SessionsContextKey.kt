package credential.support

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that serves as its own key.
 */
object SessionsContextKey : CoroutineContext.Element, CoroutineContext.Key<SessionsContextKey> {
    /**
     * Because the element is its own key, a context lookup by SessionsContextKey returns it.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
