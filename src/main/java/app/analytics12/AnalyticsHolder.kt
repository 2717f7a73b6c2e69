/*
 * Holds an AnalyticsManager and exposes it as a read-only property.
 */
package app.analytics12

import analytics.AnalyticsManager

class AnalyticsHolder(val analyticsManager: AnalyticsManager)
