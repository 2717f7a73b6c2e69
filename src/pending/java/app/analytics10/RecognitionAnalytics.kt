package app.analytics10

import app.tasks.AnalyticsEvent
import tracking.AnalyticsManager

class RecognitionAnalytics
    (private val analyticsManager: AnalyticsManager) {
    // Sends one "recognition_finished" event, and it is tracked only after both result and place
    // have been added as params.
    fun logRecognitionFinished(result: String, place: String) {
        AnalyticsEvent("recognition_finished").apply {
            addParam("result", result)
            addParam("place", place)
        }.also(analyticsManager::trackEvent)
    }
}
