/*
 * Holds one AnalyticsManager, given at construction and exposed as a read-only property.
 */
package analytics6

import analytics.AnalyticsManager

class AnalyticsHolder(
    val analyticsManager: AnalyticsManager
)
