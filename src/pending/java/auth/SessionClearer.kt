package auth

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

class SessionClearer(
    private val storage: KeyValueStorage
) {

    /**
     * Values are overwritten with empty strings rather than keys removed; subscription flag
     * becomes false.
     */
    fun clearTokens() {
        storage.putString(StorageKey.WEB_API_JWT_TOKEN, "")
        storage.putString(StorageKey.WEB_API_REFRESH_TOKEN, "")
        storage.putString(StorageKey.PROFILE_EMAIL, "")
        storage.putBoolean(StorageKey.HAS_BACKEND_SUBSCRIPTIONS, false)
    }
}
