/*
 * Groups an AnalyticsManager and a PrideNixManagerImpl into one immutable holder.
 */
package app.analytics6

import app.analytics.AnalyticsManager
import com.cyridex.lib_facebook_capi.manager.impl.PrideNixManagerImpl

class AnalyticsDependencies(
    val analyticsManager: AnalyticsManager,
    val prideNixManager: PrideNixManagerImpl,
)
