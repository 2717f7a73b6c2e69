/*
 * Exposes a ContextProvider as a property and adds no behaviour.
 */
package app.context2

import app.system.ContextProvider

class ContextHolder(
    val contextProvider: ContextProvider
) {
}
