/*
 * Decides whether follow-up suggestions are on by combining a remote config flag with a local
 * opt-out preference, and logs the result as an analytics event on every check.
 */
package app.chat2

import app.analytics5.AnalyticsTracker
import app.chat.adapters.ChatConfigAdapter
import storage.KeyValueStorage
import unnamed.PreferenceKey
import com.cyridex.lib_config.ConfigKey

/**
 * Simple checker whether follow-up suggestions are enabled for the current user/flow.
 */
class CheckFollowUpEnabledUseCase(
    private val configAdapter: ChatConfigAdapter,
    private val keyValueStorage: KeyValueStorage,
    private val analyticsAdapter: AnalyticsTracker,
) {
    fun isFollowUpEnabled(): Boolean {
        // True only when the config flag is on and the stored disable flag is off; &&
        // short-circuits, so storage is not read when the flag is off.
        val enabled = configAdapter.configManager.getBoolean(ConfigKey.FOLLOW_UP_ENABLED) &&
            !keyValueStorage.getBoolean(PreferenceKey.DISABLE_FOLLOW_UP)
        analyticsAdapter.analyticsManager.trackEvent("follow_up_questions_enabled" to enabled.toString())
        return enabled
    }
}
