package unnamed

import storage.KeyValueStorage

/** The follow-up questions setting: on unless the user switched them off. */
class PremiumUserProvider(private val storage: KeyValueStorage) {
    fun isFollowUpEnabled(): Boolean = !storage.getBoolean(PreferenceKey.DISABLE_FOLLOW_UP)
}
