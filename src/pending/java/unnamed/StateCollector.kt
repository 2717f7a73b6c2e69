/*
 * Runs block in a StateScope built from this scope, an atomic reference starting at null and the
 * controller. It never returns normally.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

private suspend fun CollectorScope.collectState(
    block: suspend CollectorScope.() -> Nothing,
    controller: StateController,
): Nothing {
    val holder = AtomicReference<Any?>(null)
    val scope = StateScope(this, holder, controller)
    block.invoke(scope)
}
