package auth

import keys.StorageKey
import storage.KeyValueStorage

class SaveWebApiJwtTokenUseCase(
    private val keyValueStorage: KeyValueStorage,
) {

    /**
     * Overwrites the stored token; an empty token reads as logged out.
     */
    fun saveJwtToken(token: String) {
        keyValueStorage.putString(StorageKey.WEB_API_JWT_TOKEN, token)
    }
}
