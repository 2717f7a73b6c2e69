/*
 * Resets the stored token, refresh token and email to empty strings and both flags to false, then
 * emits a session event; invoke delegates to clear.
 */
package auth

import unnamed.PreferenceKey
import unnamed.SessionEvents
import storage.KeyValueStorage

class ClearAuthDataUseCase(
    private val keyValueStorage: KeyValueStorage,
    private val sessionEvents: SessionEvents,
) : usecase.ClearAuthDataUseCase {
    override fun invoke() = clear()

    fun clear() {
        keyValueStorage.putString(PreferenceKey.WEB_API_JWT_TOKEN, "")
        keyValueStorage.putString(PreferenceKey.WEB_API_REFRESH_TOKEN, "")
        keyValueStorage.putString(PreferenceKey.PROFILE_EMAIL, "")
        keyValueStorage.putBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS, false)
        keyValueStorage.putBoolean(PreferenceKey.HOLD_ANALYTICS, false)
        // Emitted only after all five writes, so the event follows the reset state.
        sessionEvents.emit()
    }
}
