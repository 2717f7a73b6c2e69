package unnamed

import storage.KeyValueStorage

/** The session's user: its email is the one that the sign-in stored. */
class UserInfoProvider(private val storage: KeyValueStorage) {
    data class UserInfo(val email: String)

    fun getUserInfo(): UserInfo = UserInfo(storage.getString(PreferenceKey.PROFILE_EMAIL))
}
