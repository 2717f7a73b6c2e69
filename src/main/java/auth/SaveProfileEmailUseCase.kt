/*
 * Stores the given email, unvalidated and possibly empty, under the profile email key; invoke
 * delegates to saveEmail.
 */
package auth

import unnamed.PreferenceKey
import storage.KeyValueStorage

class SaveProfileEmailUseCase(
    private val keyValueStorage: KeyValueStorage,
) : usecase.SaveProfileEmailUseCase {
    override fun invoke(email: String) = saveEmail(email)


    fun saveEmail(email: String) {
        keyValueStorage.putString(PreferenceKey.PROFILE_EMAIL, email)
    }
}
