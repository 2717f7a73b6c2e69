package webapi

import com.cyridex.lib_web_api.network.env.WebApiEnv
import storage.KeyValueStorage
import unnamed.PreferenceKey

/**
 * The web API environment that the debug settings store (its ordinal); production while none is
 * stored.
 */
class WebApiEnvProvider(private val keyValueStorage: KeyValueStorage) {
    fun getEnv(): WebApiEnv =
        WebApiEnv.entries.getOrNull(keyValueStorage.getInt(PreferenceKey.WEB_API_ENV, WebApiEnv.PROD.ordinal)) ?: WebApiEnv.PROD
}
