package app.env

import app.collections.CollectionUtils
import app.setup2.ServerEnvironment
import unnamed.PreferenceKey
import storage.KeyValueStorage

class EnvironmentProvider(
    val keyValueStorage: KeyValueStorage,
) {
    fun getEnvironment(): ServerEnvironment =
        if (keyValueStorage.contains(PreferenceKey.WEB_API_ENV)) {
            CollectionUtils.parseOrNull(keyValueStorage.get(PreferenceKey.WEB_API_ENV), ServerEnvironment.converter) ?: ServerEnvironment.STAGING
        } else {
            ServerEnvironment.PROD
        }
}
