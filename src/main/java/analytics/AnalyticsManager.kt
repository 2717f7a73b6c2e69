package analytics

import unnamed.AnalyticsEvent
import userproperty.UserProperty

/**
 * The app's one analytics entry: events and user properties go to every tracker that they name.
 */
interface AnalyticsManager {
    fun trackEvent(event: AnalyticsEvent)

    fun track(event: AnalyticsEvent) = trackEvent(event)

    fun setUserProperty(userProperty: UserProperty)

    /** An event by its name, with its properties. */
    fun track(name: String, vararg properties: Pair<String, String>) =
        trackEvent(AnalyticsEvent(name).apply { properties.forEach { (key, value) -> AnalyticsEvent.addProperty(this, key, value) } })
}
