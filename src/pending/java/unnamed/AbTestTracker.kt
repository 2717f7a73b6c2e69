/*
 * Reports up to three A/B test assignments to analytics, each one once for as long as its sent
 * flag stays in the preference store. For each of three remote-config segment keys, a segment
 * other than "none" with no stored flag produces an AB_test event for AppsFlyer. The event carries
 * the segment and its test name. The flag is then stored so that later calls skip that test. The
 * three blocks are independent, so one test can be sent while another is skipped.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
class AbTestTracker(
    private val remoteConfig: ChatRemoteConfig,
    private val preferenceStore: PreferenceStore,
    private val tracker: QonversionTracker
) : AbTestTrackerContract {

    fun sendAbTestEvents() {
        val userSegment1 = remoteConfig.getString(ConfigKey.CONTROL_GROUP_INTERNAL)
        if (userSegment1 != "none" &&
            !preferenceStore.contains(PreferenceKey.AB_TEST_SENT_FROM_MAIN_SCREEN)
        ) {
            val testName1 = remoteConfig.getString(ConfigKey.AB_TEST_NAME)
            val event1 = AnalyticsEvent("AB_test", AnalyticsProvider.APPSFLYER)
            event1.addParam("user_segment", userSegment1)
            event1.addParam("test_name", testName1)
            tracker.trackEvent(event1)
            // The flag is written only after trackEvent returns, so an exception thrown while
            // tracking leaves it unset and the event is tried again on the next call.
            preferenceStore.put(PreferenceKey.AB_TEST_SENT_FROM_MAIN_SCREEN, true)
        }

        val userSegment2 = remoteConfig.getString(ConfigKey.CONTROL_GROUP_INTERNAL_1)
        if (userSegment2 != "none" &&
            !preferenceStore.contains(PreferenceKey.AB_TEST_1_SENT_FROM_MAIN_SCREEN)
        ) {
            val testName2 = remoteConfig.getString(ConfigKey.AB_TEST_NAME_1)
            val event2 = AnalyticsEvent("AB_test", AnalyticsProvider.APPSFLYER)
            event2.addParam("user_segment", userSegment2)
            event2.addParam("test_name", testName2)
            tracker.trackEvent(event2)

            preferenceStore.put(PreferenceKey.AB_TEST_1_SENT_FROM_MAIN_SCREEN, true)
        }

        val userSegment3 = remoteConfig.getString(ConfigKey.CONTROL_GROUP_INTERNAL_2)
        if (userSegment3 != "none" &&
            !preferenceStore.contains(PreferenceKey.AB_TEST_2_SENT_FROM_MAIN_SCREEN)
        ) {
            val testName3 = remoteConfig.getString(ConfigKey.AB_TEST_NAME_2)
            val event3 = AnalyticsEvent("AB_test", AnalyticsProvider.APPSFLYER)
            event3.addParam("user_segment", userSegment3)
            event3.addParam("test_name", testName3)
            tracker.trackEvent(event3)

            preferenceStore.put(PreferenceKey.AB_TEST_2_SENT_FROM_MAIN_SCREEN, true)
        }
    }

    companion object
}
