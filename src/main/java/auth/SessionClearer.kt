/*
 * Wipes stored sign-in data by writing empty strings over both web API tokens and the profile
 * email, and false to the subscriptions flag.
 */
package auth

import unnamed.PreferenceKey
import storage.KeyValueStorage

class SessionClearer(
    private val storage: KeyValueStorage
) {

    fun clearTokens() {
        storage.putString(PreferenceKey.WEB_API_JWT_TOKEN, "")
        storage.putString(PreferenceKey.WEB_API_REFRESH_TOKEN, "")
        storage.putString(PreferenceKey.PROFILE_EMAIL, "")
        storage.putBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS, false)
    }
}
