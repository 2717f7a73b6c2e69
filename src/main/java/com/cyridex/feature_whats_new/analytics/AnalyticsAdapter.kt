package com.cyridex.feature_whats_new.analytics

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

/** The what's new sheet's analytics: its showing and the feature that a tap opens. */
class AnalyticsAdapter(private val analyticsManager: AnalyticsManager) {
    fun trackScreenShown() {
        analyticsManager.trackEvent(AnalyticsEvent("whats_new_show"))
    }

    fun trackFeatureClick(feature: String) {
        analyticsManager.trackEvent(AnalyticsEvent("whats_new_tap").also { AnalyticsEvent.addProperty(it, "feature", feature) })
    }
}
