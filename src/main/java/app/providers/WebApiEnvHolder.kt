/*
 * Wraps an EnvironmentProvider and exposes it as a public read-only property.
 */
package app.providers

import app.env.EnvironmentProvider

class WebApiEnvHolder(val webApiEnvProvider: EnvironmentProvider)
