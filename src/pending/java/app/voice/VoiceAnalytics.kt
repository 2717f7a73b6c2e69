package app.voice

import analytics.AnalyticsEventTracker
import app.analytics.AnalyticsManager

class VoiceAnalytics(private val analyticsManager: AnalyticsManager) {
    /**
     * Sends one voice_to_text_error event with the given text as its error property.
     */
    fun trackError(error: String) {
        val eventTracker = AnalyticsEventTracker("voice_to_text_error")
        eventTracker.addProperty("error", error)
        analyticsManager.sendEvent(eventTracker)
    }
}
