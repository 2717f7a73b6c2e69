package analytics

import unnamed.AnalyticsEvent
import userproperty.UserProperty

/**
 * The app's one analytics entry: events and user properties go to every tracker that they name.
 */
interface AnalyticsManager {
    fun trackEvent(event: AnalyticsEvent)

    fun setUserProperty(userProperty: UserProperty)
}
