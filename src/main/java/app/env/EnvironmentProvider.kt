/*
 * Resolves the web API environment from a stored preference index; PROD is used when no index has
 * been stored.
 */
package app.env

import com.cyridex.lib_web_api.network.env.WebApiEnv
import unnamed.PreferenceKey
import storage.KeyValueStorage

class EnvironmentProvider(
    val keyValueStorage: KeyValueStorage,
) {
    fun getEnvironment(): WebApiEnv =
        if (keyValueStorage.contains(PreferenceKey.WEB_API_ENV)) {
            // A stored index outside the entries range falls back to STAGING.
            WebApiEnv.entries.getOrNull(keyValueStorage.getInt(PreferenceKey.WEB_API_ENV)) ?: WebApiEnv.STAGING
        } else {
            WebApiEnv.PROD
        }
}
