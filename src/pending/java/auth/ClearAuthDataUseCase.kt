package auth

import keys.StorageKey
import storage.KeyValueStorage

class ClearAuthDataUseCase(
    private val keyValueStorage: KeyValueStorage,
) {
    /**
     * Clearing writes empty strings and false rather than removing keys, so readers such as
     * hasProfileEmail see "absent" as empty.
     */
    fun clear() {
        keyValueStorage.putString(StorageKey.WEB_API_JWT_TOKEN, "")
        keyValueStorage.putString(StorageKey.WEB_API_REFRESH_TOKEN, "")
        keyValueStorage.putString(StorageKey.PROFILE_EMAIL, "")
        keyValueStorage.putBoolean(StorageKey.HAS_BACKEND_SUBSCRIPTIONS, false)
        keyValueStorage.putBoolean(StorageKey.HOLD_ANALYTICS, false)
    }
}
