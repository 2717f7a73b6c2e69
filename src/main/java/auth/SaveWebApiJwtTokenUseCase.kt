package auth

import unnamed.PreferenceKey
import storage.KeyValueStorage

class SaveWebApiJwtTokenUseCase(
    private val keyValueStorage: KeyValueStorage,
) : usecase.SaveWebApiJwtTokenUseCase {
    override fun invoke(jwt: String) = saveJwtToken(jwt)


    /**
     * Overwrites the stored token; an empty token reads as logged out.
     */
    fun saveJwtToken(token: String) {
        keyValueStorage.putString(PreferenceKey.WEB_API_JWT_TOKEN, token)
    }
}
