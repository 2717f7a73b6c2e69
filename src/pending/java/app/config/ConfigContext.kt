/*
 * Bundles a ContextProvider and a ConfigAdapter as two read-only properties.
 */
package app.config

import adapters.ConfigAdapter
import app.system.ContextProvider

class ConfigContext(
    val contextProvider: ContextProvider,
    val configAdapter: ConfigAdapter
)
