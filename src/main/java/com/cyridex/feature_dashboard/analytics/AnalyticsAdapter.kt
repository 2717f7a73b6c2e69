/*
 * Turns dashboard interactions into named AnalyticsEvents sent to AnalyticsManager. Each public
 * method fixes an event name and any string properties, then passes them through one private track
 * helper.
 */
package com.cyridex.feature_dashboard.analytics

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

/** The dashboard's analytics: the screen shown and each kind of tile clicked, by its name. */
class AnalyticsAdapter(private val appAnalytics: AnalyticsManager) {

    /**
     * Creates the event and adds each pair as a property in the order given, then sends it once. A
     * call with no pairs sends a bare event.
     */
    private fun track(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        params.forEach { (key, value) -> AnalyticsEvent.addProperty(event, key, value) }
        appAnalytics.trackEvent(event)
    }

    fun trackScreenShown() = track("main_screen_show")

    fun trackPremiumClicked(name: String) = track("main_screen_premium_click", "name" to name)

    fun trackRecentClicked(name: String) = track("main_screen_recent_click", "name" to name)

    fun trackSuggestionClicked(name: String) = track("main_screen_suggestion_click", "name" to name)

    fun trackSuggestionOpened(name: String) = track("main_screen_suggestion_open", "name" to name)

    fun trackSuggestedClicked(name: String) = track("main_screen_suggested_click", "name" to name)

    /**
     * feature_click carries two properties: the source's analyticsName, such as "all_features" for
     * ALL_FEATURES, and the tile name.
     */
    fun trackFeatureClicked(source: FeatureSource, name: String) =
        track("feature_click", "source" to source.analyticsName, "name" to name)

    fun trackRecognizeTextClicked() = track("main_screen_recognize_text_click")
}
