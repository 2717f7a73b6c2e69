/*
 * Holds an EnvironmentProvider in a private property and exposes no members.
 */
package app.providers

import app.env.EnvironmentProvider

class WebApiEnvAccessor(private val webApiEnvProvider: EnvironmentProvider)
