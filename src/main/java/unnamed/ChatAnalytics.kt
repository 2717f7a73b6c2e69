package unnamed

import analytics10.AnalyticsAdapter

/** The chat's analytics events; parameter values go as text. */
class ChatAnalytics(private val analyticsAdapter: AnalyticsAdapter) {
    fun log(name: String, vararg params: Pair<String, Any?>) =
        analyticsAdapter.logEvent(name, *params.map { it.first to it.second.toString() }.toTypedArray())
}
