package analytics8

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import unnamed.AnalyticsEvent
import userproperty.UserProperty

/**
 * One analytics service (Firebase, Amplitude, AppsFlyer) behind the AnalyticsManager.
 */
interface AnalyticsTracker {
    fun getType(): AnalyticTrackerType

    fun logEvent(event: AnalyticsEvent)

    fun setUserId(qonversionId: String)

    fun setUserProperty(userProperty: UserProperty)
}
