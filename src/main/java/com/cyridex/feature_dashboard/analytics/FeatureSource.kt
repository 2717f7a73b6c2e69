package com.cyridex.feature_dashboard.analytics

/** Where a feature tile was clicked, sent as the event's source. */
enum class FeatureSource(val analyticsName: String) {
    MAIN_SCREEN("main_screen"),
    ALL_FEATURES("all_features"),
}
