package auth

import keys.StorageKey
import storage.KeyValueStorage

class HasProfileEmailUseCase(
    private val keyValueStorage: KeyValueStorage,
) {

    /**
     * True for any non-empty stored email; a cleared value reads as empty.
     */
    fun hasProfileEmail(): Boolean {
        return keyValueStorage
            .getString(StorageKey.PROFILE_EMAIL)
            .isNotEmpty()
    }
}
