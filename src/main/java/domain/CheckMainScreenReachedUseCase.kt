package domain

import storage.KeyValueStorage
import unnamed.PreferenceKey

/**
 * True once the main screen was reached, which the main screen stores after the onboarding.
 */
class CheckMainScreenReachedUseCase(private val keyValueStorage: KeyValueStorage) {
    operator fun invoke(): Boolean =
        keyValueStorage.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN)
}
