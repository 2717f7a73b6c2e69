package unnamed

import storage.KeyValueStorage

/**
 * Whether the user is signed in: the web API's access token that a sign-in stores (email code,
 * Google, Apple) and a sign-out clears; an empty one reads as signed out.
 */
class AuthStateProvider(private val keyValueStorage: KeyValueStorage) {
    fun isAuthorized(): Boolean = keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN).isNotEmpty()
}
