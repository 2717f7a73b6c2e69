/*
 * Reports voice-to-text failures as a voice_to_text_error analytics event that carries the error
 * text in its error property.
 */
package app.voice

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class VoiceAnalytics(private val analyticsManager: AnalyticsManager) {
    fun trackError(error: String) {
        val eventTracker = AnalyticsEvent("voice_to_text_error")
        AnalyticsEvent.addProperty(eventTracker, "error", error)
        analyticsManager.trackEvent(eventTracker)
    }
}
