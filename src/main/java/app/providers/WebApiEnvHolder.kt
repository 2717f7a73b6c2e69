package app.providers

import webapi.WebApiEnvProvider

/**
 * Exposes its WebApiEnvProvider publicly and adds no behaviour.
 */
class WebApiEnvHolder(val webApiEnvProvider: WebApiEnvProvider)
