package analytics6

/**
 * Wraps an AnalyticsManager so it can be passed around as one holder.
 */
class AnalyticsHolder(
    val analyticsManager: AnalyticsManager
)
