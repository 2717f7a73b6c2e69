/*
 * Starts the Qonversion SDK in analytics mode during construction, then sends each event or user
 * property to the injected trackers whose types that item lists. findTracker returns the first
 * tracker of a type, so any later tracker of the same type is never used. A listed type with no
 * matching tracker is skipped without error.
 */
package app.analytics

import analytics.AnalyticsEventTracker
import analytics.properties.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.system.ContextProvider
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QLaunchMode
import logging.LoggerProvider

class AnalyticsTrackerManager2Impl(
    contextProvider: ContextProvider,
    val trackers: List<AnalyticsTracker>,
) : AnalyticsManager2 {

    init {
        val config = QonversionConfig
            .Builder(
                contextProvider.context,
                "YOUR_QONVERSION_PROJECT_KEY",
                QLaunchMode.Analytics,
            )
            .build()

        Qonversion.initialize(config)
        // The listener gets this manager so it can pass the Qonversion user id to every tracker
        // once user info arrives.
        Qonversion.sharedInstance.userInfo(QonversionUserListener(this))
    }

    override fun findTracker(type: AnalyticTrackerType): AnalyticsTracker? {
        return trackers.firstOrNull { it.type == type }
    }

    override fun sendUserProperty(userProperty: AnalyticsEvent) {
        userProperty.trackers.forEach { trackerType ->
            val tracker = findTracker(trackerType)
            tracker?.sendUserProperty(userProperty)
        }
    }

    override fun sendEvent(event: AnalyticsEventTracker) {
        event.toString()
        LoggerProvider.logger.logEvent()
        event.trackers.forEach { trackerType ->
            val tracker = findTracker(trackerType)
            tracker?.sendEvent(event)
        }
    }
}
