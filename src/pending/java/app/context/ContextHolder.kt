package app.context

import app.resources.ContextProvider

/**
 * Holds the provider given at construction and exposes it publicly.
 */
class ContextHolder(val contextProvider: ContextProvider)
