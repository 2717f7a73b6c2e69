package app.config

import adapters.ConfigAdapter
import app.resources.ContextProvider

/**
 * Pairs a context provider with the config adapter and holds no behavior.
 */
class ConfigContext(
    val contextProvider: ContextProvider,
    val configAdapter: ConfigAdapter
)
