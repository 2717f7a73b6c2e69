/*
 * Wraps a ContextProvider in an internal holder that exposes it as a read-only property.
 */
package contextprovider

import app.system.ContextProvider

internal class ContextHolder(
    val contextProvider: ContextProvider,
)
