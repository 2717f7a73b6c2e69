package com.cyridex.lib_analytics.trackers

/**
 * List of possible analytic trackers
 */
enum class AnalyticTrackerType {
    /**
     * Amplitude tracker
     */
    AMPLITUDE,

    /**
     * Firebase tracker
     */
    FIREBASE,

    /**
     * AppsFlyer tracker
     */
    APPSFLYER,
}
