/*
 * Bundles a context provider with a config manager holder for shared use.
 */
package assistant.limits

import app.config2.ConfigManagerHolder
import app.system.ContextProvider

class ConfigContextHolder(
    val contextProvider: ContextProvider,
    val configAdapter: ConfigManagerHolder,
)
