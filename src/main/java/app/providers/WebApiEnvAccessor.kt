package app.providers

import webapi.WebApiEnvProvider

/**
 * Holds a single WebApiEnvProvider; the class declares no members of its own.
 */
class WebApiEnvAccessor(private val webApiEnvProvider: WebApiEnvProvider)
