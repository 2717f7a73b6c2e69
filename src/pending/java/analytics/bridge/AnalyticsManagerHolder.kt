package analytics.bridge

import app.analytics.AnalyticsManager

/**
 * Wraps a single AnalyticsManager and adds no behavior of its own.
 */
class AnalyticsManagerHolder(
    val analyticsManager: AnalyticsManager,
)
