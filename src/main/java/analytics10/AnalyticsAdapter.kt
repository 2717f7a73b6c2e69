package analytics10

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class AnalyticsAdapter(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * One parameter per pair, added in argument order; with no pairs the event is sent with its
     * name alone.
     */
    fun logEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        params.forEach { (key, value) ->
            AnalyticsEvent.addProperty(event, key, value)
        }
        analyticsManager.trackEvent(event)
    }

    /** The pinned messages list: a message opened, all of them unpinned after the confirmation. */
    fun trackPinnedItemClick() = logEvent("pinned_message_tap")

    fun trackUnpinAllConfirmed() = logEvent("unpin_all_confirmed")

    // vararg is a list of key-value pairs, maps each key-value pair to a param
    fun trackEvent(name: String, vararg params: Pair<String, String>) = logEvent(name, *params)
}
