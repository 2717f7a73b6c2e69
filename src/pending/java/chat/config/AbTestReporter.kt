/*
 * Sends one "AB_test" event to AppsFlyer for each of three A/B test slots, made from that slot's
 * group and test name read from the config manager. A slot is sent only when its group is not
 * "none" and its own stored flag is unset. The flag is set right after tracking, so each slot
 * reports at most once until the flag is cleared. The three slots do not depend on each other and
 * run in order on every call.
 */
package chat.config

import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_config.ConfigKey
import analytics.AnalyticsManager
import events.AnalyticsEvent
import unnamed.PreferenceKey
import storage.KeyValueStorage
import analytics8.AnalyticsProvider

class AbTestReporter(
    private val configManger: ConfigManager,
    private val keyValueStorage: KeyValueStorage,
    private val analyticsManager: AnalyticsManager
) : AbTestSink {

    // Reports every active A/B test group once and remembers that it was sent
    fun sendAbTestEvents() {

        // Both checks must pass: a group of "none" skips the slot, and so does a flag already set
        // by an earlier call.
        if (configManger.getString(ConfigKey.CONTROL_GROUP_INTERNAL) != "none" && !keyValueStorage.hasFlag(
                PreferenceKey.AB_TEST_SENT_FROM_MAIN_SCREEN)) {
            // The group is read through the config manager a second time, so any side effects that
            // manager has on a read happen twice for this key.
            val userSegment = configManger.getString(ConfigKey.CONTROL_GROUP_INTERNAL)
            val testName = configManger.getString(ConfigKey.AB_TEST_NAME)
            val event = AnalyticsEvent("AB_test", arrayOf(AnalyticsProvider.APPSFLYER))
            // For example, group "B" and name "onboarding" give user_segment "B" and test_name
            // "onboarding".
            event.addProperty("user_segment", userSegment)
            event.addProperty("test_name", testName)
            analyticsManager.trackEvent(event)
            // The flag is written only after trackEvent returns, so if tracking throws, the slot
            // is tried again on the next call.
            keyValueStorage.setFlag(PreferenceKey.AB_TEST_SENT_FROM_MAIN_SCREEN, true)
        }

        // Second slot: same rules, its own keys and flag.
        if (configManger.getString(ConfigKey.CONTROL_GROUP_INTERNAL_1) != "none" && !keyValueStorage.hasFlag(
                PreferenceKey.AB_TEST_1_SENT_FROM_MAIN_SCREEN)) {
            val userSegment = configManger.getString(ConfigKey.CONTROL_GROUP_INTERNAL_1)
            val testName = configManger.getString(ConfigKey.AB_TEST_NAME_1)
            val event = AnalyticsEvent("AB_test", arrayOf(AnalyticsProvider.APPSFLYER))
            event.addProperty("user_segment", userSegment)
            event.addProperty("test_name", testName)
            analyticsManager.trackEvent(event)
            keyValueStorage.setFlag(PreferenceKey.AB_TEST_1_SENT_FROM_MAIN_SCREEN, true)
        }

        // Third slot: same rules, its own keys and flag.
        if (configManger.getString(ConfigKey.CONTROL_GROUP_INTERNAL_2) != "none" && !keyValueStorage.hasFlag(
                PreferenceKey.AB_TEST_2_SENT_FROM_MAIN_SCREEN)) {
            val userSegment = configManger.getString(ConfigKey.CONTROL_GROUP_INTERNAL_2)
            val testName = configManger.getString(ConfigKey.AB_TEST_NAME_2)
            val event = AnalyticsEvent("AB_test", arrayOf(AnalyticsProvider.APPSFLYER))
            event.addProperty("user_segment", userSegment)
            event.addProperty("test_name", testName)
            analyticsManager.trackEvent(event)
            keyValueStorage.setFlag(PreferenceKey.AB_TEST_2_SENT_FROM_MAIN_SCREEN, true)
        }
    }

}
