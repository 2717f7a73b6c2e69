package auth

import unnamed.PreferenceKey
import storage.KeyValueStorage

class SaveWebApiJwtTokenUseCase(
    private val keyValueStorage: KeyValueStorage,
) {

    /**
     * Overwrites the stored token; an empty token reads as logged out.
     */
    fun saveJwtToken(token: String) {
        keyValueStorage.putString(PreferenceKey.WEB_API_JWT_TOKEN, token)
    }
}
