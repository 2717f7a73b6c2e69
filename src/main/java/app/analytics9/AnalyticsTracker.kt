/*
 * Declares a class that holds an analytics manager privately and has no other members.
 */
package app.analytics9

import analytics.AnalyticsManager

class AnalyticsTracker(private val analyticsManager: AnalyticsManager)
