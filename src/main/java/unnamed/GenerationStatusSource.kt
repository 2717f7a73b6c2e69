package unnamed

import storage.KeyValueStorage

/** Whether this is the app's first launch: true until the onboarding has been finished. */
class GenerationStatusSource(private val storage: KeyValueStorage) {
    suspend fun get(): Boolean = !storage.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN)
}
