/*
 * Passes splash-screen facts to AnalyticsManager. The number of chats and the display
 * configuration become user properties, and the splash being shown is sent as an event. Every
 * value is turned into a string first.
 */
package com.cyridex.feature_splash_screen.analytics

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent
import userproperty.UserProperty

/** The splash screen's analytics: the kept chats, the splash shown and the display settings. */
class AnalyticsAdapter(private val analyticsManager: AnalyticsManager) {

    /**
     * The count is sent as decimal text, so 12 is stored as "12".
     */
    fun trackChatsCount(count: Int) =
        analyticsManager.setUserProperty(UserProperty("history_chats_save", count.toString()))

    fun trackSplashScreenLoaded() = analyticsManager.trackEvent(AnalyticsEvent("splash_show"))

    /**
     * Three separate user properties; a Float is sent as its toString, so 1.15f becomes "1.15".
     */
    fun sendConfiguration(theme: String, fontScale: Float, displayScale: Float) {
        analyticsManager.setUserProperty(UserProperty("theme", theme))
        analyticsManager.setUserProperty(UserProperty("font_scale", fontScale.toString()))
        analyticsManager.setUserProperty(UserProperty("display_scale", displayScale.toString()))
    }
}
