/*
 * Holds a single AnalyticsManager for passing around as one object.
 */
package analytics2

import analytics.AnalyticsManager

class AnalyticsHolder(
    val analyticsManager: AnalyticsManager,
)
