/*
 * Reports whether a profile email is stored, treating an empty stored string as no email.
 */
package auth

import unnamed.PreferenceKey
import storage.KeyValueStorage

class HasProfileEmailUseCase(
    private val keyValueStorage: KeyValueStorage,
) {

    fun hasProfileEmail(): Boolean {
        return keyValueStorage
            .getString(PreferenceKey.PROFILE_EMAIL)
            .isNotEmpty()
    }
}
