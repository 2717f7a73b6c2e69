/*
 * Decides whether follow-up questions are on by combining a config flag with a stored opt-out, and
 * records the answer as an analytics user property.
 */
package app.chat2

import app.analytics4.EventTracker
import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey
import config.ConfigAdapter
import storage.KeyValueStorage
import userproperty.UserProperty

class FollowUpEnabledChecker(val configAdapter: ConfigAdapter,
                             val keyValueStorage: KeyValueStorage,
                             val analyticsAdapter: EventTracker) {

    fun isFollowUpEnabled(): Boolean {
        val isFeatureEnabled = configAdapter.getBoolean(ConfigKey.FOLLOW_UP_ENABLED)
        // True only when the config flag is on and the stored DISABLE_FOLLOW_UP flag is false; for
        // example, flag on with opt-out set gives false.
        val isFollowUpEnabled = isFeatureEnabled && !keyValueStorage.getBoolean(PreferenceKey.DISABLE_FOLLOW_UP)
        // The property is written on every call, as "true" or "false", before the result is
        // returned.
        analyticsAdapter.analyticsManager.setUserProperty(
            UserProperty(
                "follow_up_questions_enabled",
                isFollowUpEnabled.toString()
            )
        )
        return isFollowUpEnabled
    }
}
