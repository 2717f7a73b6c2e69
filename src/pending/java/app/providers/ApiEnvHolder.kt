/*
 * Carries an ApiEnvProvider and exposes it as a public read-only property.
 */
package app.providers

import app.api.ApiEnvProvider

class ApiEnvHolder(val apiEnvProvider: ApiEnvProvider)
