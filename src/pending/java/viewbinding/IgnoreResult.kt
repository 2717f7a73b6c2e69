/*
 * A shared event handler that accepts any BaseEvent and does nothing.
 */
package viewbinding

import events.BaseEvent

object IgnoreResult : (BaseEvent) -> Unit {

    override fun invoke(event: BaseEvent) = Unit
}
