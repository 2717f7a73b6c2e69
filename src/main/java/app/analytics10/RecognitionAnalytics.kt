/*
 * Builds a recognition_finished analytics event that carries the result and place properties, and
 * hands it to the analytics manager for tracking.
 */
package app.analytics10

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class RecognitionAnalytics
    (private val analyticsManager: AnalyticsManager) {
    fun logRecognitionFinished(result: String, place: String) {
        AnalyticsEvent("recognition_finished").apply {
            AnalyticsEvent.addProperty(this, "result", result)
            AnalyticsEvent.addProperty(this, "place", place)
        }.also(analyticsManager::trackEvent)
    }
}
