package unnamed

import storage.KeyValueStorage

/** Whether the user is signed in to the web API: a stored access token; an empty one reads as signed out. */
class AuthStatusChecker(private val keyValueStorage: KeyValueStorage) {
    fun isAuthorized(): Boolean = keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN).isNotEmpty()
}
