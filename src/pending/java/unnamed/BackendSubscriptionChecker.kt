/*
 * Reports whether the user has backend subscriptions, first by refreshing the Google subscription
 * status through the repository, then by a stored flag.
 */
package unnamed

class BackendSubscriptionChecker(
    private val scope: ScopeProvider,
    private val repository: SubscriptionRepository,
    private val settingsProvider: SettingsProvider2,
) : EventLogger3 {

    override suspend fun hasBackendSubscriptions(): Boolean {
        val updateGoogleSubscriptionStatus = repository.updateGoogleSubscriptionStatus()
        if (updateGoogleSubscriptionStatus) {
            return true
        }
        // Reached only when the refresh returned false.
        return settingsProvider.settings.getBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS)
    }
}
