package auth

import keys.StorageKey
import storage.KeyValueStorage

class SaveProfileEmailUseCase(
    private val keyValueStorage: KeyValueStorage,
) {

    /**
     * Overwrites any previous email without checks.
     */
    fun saveEmail(email: String) {
        keyValueStorage.putString(StorageKey.PROFILE_EMAIL, email)
    }
}
