/*
 * Grants subscription access by checking a debug no-limit switch, then the Google check, then a
 * stored backend flag. The first check that passes ends the call.
 */
package app.subscription

import debug.DebugOptions
import unnamed.PreferenceKey

class SubscriptionChecker(
    private val debugOptions: DebugOptions,
    private val checkHasGoogleSubscriptionUseCase: GoogleSubscriptionChecker,
    private val checkHasBackendSubscriptionsUseCase: BackendSubscriptionsChecker,
) {
    suspend fun hasSubscription(): Boolean {
        if (debugOptions.noMsgsLimit) {
            return true
        }

        if (checkHasGoogleSubscriptionUseCase.checkGoogleSubscription()) {
            return true
        }

        // Only reads the stored flag from the backend checker's storage.
        return checkHasBackendSubscriptionsUseCase.keyValueStorage.getBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS)
    }
}
