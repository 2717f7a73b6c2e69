/*
 * Keeps the AnalyticsManager given at construction and exposes it unchanged as analytics.
 */
package app.analytics3

import analytics.AnalyticsManager

class AnalyticsHolder(analyticsManager: AnalyticsManager) {
    val analytics: AnalyticsManager = analyticsManager
}
