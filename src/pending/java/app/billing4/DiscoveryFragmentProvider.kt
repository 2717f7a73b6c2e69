/*
 * Returns a value on demand, based on callbackType. Type 0 resolves AuthAnalytics through Koin on
 * every call, and any other type returns the fragment itself.
 */
package app.billing4

import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFragment
import app.callbacks.AuthAnalytics
import org.koin.android.ext.android.get

internal class DiscoveryFragmentProvider(
    private val fragment: DashboardDiscoveryFragment,
    private val callbackType: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (callbackType) {
            0 -> fragment.get<AuthAnalytics>()
            else -> fragment
        }
    }
}
