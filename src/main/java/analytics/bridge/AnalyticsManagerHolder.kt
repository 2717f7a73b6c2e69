/*
 * Holds an AnalyticsManager so it can be passed around as one value.
 */
package analytics.bridge

import analytics.AnalyticsManager

class AnalyticsManagerHolder(
    val analyticsManager: AnalyticsManager,
)
