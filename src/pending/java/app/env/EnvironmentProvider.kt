package app.env

import app.collections.CollectionUtils
import app.setup2.ServerEnvironment
import keys.StorageKey
import storage.KeyValueStorage

class EnvironmentProvider(
    val keyValueStorage: KeyValueStorage,
) {
    fun getEnvironment(): ServerEnvironment =
        if (keyValueStorage.contains(StorageKey.WEB_API_ENV)) {
            CollectionUtils.parseOrNull(keyValueStorage.get(StorageKey.WEB_API_ENV), ServerEnvironment.converter) ?: ServerEnvironment.STAGING
        } else {
            ServerEnvironment.PROD
        }
}
