package app.widget

import app.billing2.SubscriptionRefresher
import app.html.service.CacheHolder
import app.source.ResultSource
import app.subscription.AppConfigHolder
import analytics.AnalyticsManager

/**
 * Resolves one of four services through Koin; [kind] selects which type
 * is resolved.
 */
class KoinServiceResolver(
    private val source: ResultSource,
    private val kind: Int,
) : () -> Any? {
    /**
     * 0 analytics, 1 cache, 2 app config; any other value, negatives included, resolves
     * SubscriptionRefresher.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> source.get<AnalyticsManager>()
        1 -> source.get<CacheHolder>()
        2 -> source.get<AppConfigHolder>()
        else -> source.get<SubscriptionRefresher>()
    }
}
