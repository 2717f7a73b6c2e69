package auth

import unnamed.PreferenceKey
import unnamed.SessionEvents
import storage.KeyValueStorage

class SaveWebApiJwtTokenUseCase(
    private val keyValueStorage: KeyValueStorage,
    private val sessionEvents: SessionEvents,
) : usecase.SaveWebApiJwtTokenUseCase {
    override fun invoke(jwt: String) = saveJwtToken(jwt)


    /**
     * Overwrites the stored token; an empty token reads as logged out. The token is the sign-in
     * (sign-ins store the email before it), so storing it is a session event.
     */
    fun saveJwtToken(token: String) {
        keyValueStorage.putString(PreferenceKey.WEB_API_JWT_TOKEN, token)
        sessionEvents.emit()
    }
}
