package analytics2

import app.analytics.AnalyticsManager

/**
 * Holds only the AnalyticsManager and exposes no other state.
 */
class AnalyticsHolder(
    val analyticsManager: AnalyticsManager,
)
