package app.inapp

import analytics.InAppMessagingAnalyticsAdapter

/**
 * Holds the adapter for in-app messaging analytics.
 */
class InAppMessagingAnalytics(val inAppMessagingAnalyticsAdapter: InAppMessagingAnalyticsAdapter)
