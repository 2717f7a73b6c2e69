/*
 * Compares pairs of dashboard items in two ways, a and b, with the item type fixed per instance by
 * mode. Each method casts both arguments to that type, so items of any other type throw
 * ClassCastException. The shared ITEM_CALLBACK instance uses mode 0.
 */
package app.billing4

import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryAssistantItem
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFeatureItem
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import u3.b_2

// mode picks the compared item type: 0 image lab, 1 assistant, 2 feature, otherwise discovery item
internal class DashboardItemDiffCallback(val mode: Int) : b_2<Any>() {
    /**
     * Mode 0 matches items by ordinal, mode 2 by reference identity, and every other mode by
     * equals.
     */
    override fun a(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when (mode) {
            0 -> (oldItem as DashboardImageLabItem).ordinal == (newItem as DashboardImageLabItem).ordinal
            1 -> (oldItem as DashboardDiscoveryAssistantItem) == (newItem as DashboardDiscoveryAssistantItem)
            2 -> (oldItem as DashboardDiscoveryFeatureItem) === (newItem as DashboardDiscoveryFeatureItem)
            else -> (oldItem as DashboardDiscoveryItem) == (newItem as DashboardDiscoveryItem)
        }
    }

    override fun b(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        // Differs from a only in mode 0, where both must be the same instance rather than merely
        // share an ordinal.
        return when (mode) {
            0 -> (oldItem as DashboardImageLabItem) === (newItem as DashboardImageLabItem)
            1 -> (oldItem as DashboardDiscoveryAssistantItem) == (newItem as DashboardDiscoveryAssistantItem)
            2 -> (oldItem as DashboardDiscoveryFeatureItem) === (newItem as DashboardDiscoveryFeatureItem)
            else -> (oldItem as DashboardDiscoveryItem) == (newItem as DashboardDiscoveryItem)
        }
    }

    companion object {
        @JvmField
        val ITEM_CALLBACK = DashboardItemDiffCallback(0)
    }
}
