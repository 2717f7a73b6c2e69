/*
 * Holds one AnalyticsManager, exposed through a read-only property.
 */
package app.analytics8

import analytics.AnalyticsManager

class AnalyticsHolder(
    val analyticsManager: AnalyticsManager
)
