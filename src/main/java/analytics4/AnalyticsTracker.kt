package analytics4

import unnamed.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsTracker(
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * Sends an analytics event
     * @param eventName name of the event;
     * @param parameter key-value pairs of event params. The first value in pair means key and the second one means value.
     * */
    fun trackEvent(
        eventName: String,
        vararg parameter: Pair<String, String>,
    ) {
        // Adds each pair as a property in argument order, then sends the event once. With no
        // pairs, it is sent with no properties.
        AnalyticsEvent(eventName).apply {
            parameter.forEach { (key, value) -> AnalyticsEvent.addProperty(this, key, value) }
        }.also {
            analyticsManager.trackEvent(it)
        }
    }
}
