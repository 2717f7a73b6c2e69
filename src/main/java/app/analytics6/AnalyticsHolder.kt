/*
 * Wraps an AnalyticsManager received by the constructor and exposes it unchanged as a property.
 */
package app.analytics6

import analytics.AnalyticsManager

internal class AnalyticsHolder(
    analyticsManager: AnalyticsManager,
) {

    val analyticsManager: AnalyticsManager = analyticsManager
}
