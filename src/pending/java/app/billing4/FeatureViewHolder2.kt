/*
 * Holds a feature card row and the item last bound to it, which is null until the first bind; the
 * root layout and the action button each get their own listener.
 */
package app.billing4

import app.cache2.AdapterViewHolder

import com.cyridex.feature_dashboard.databinding.ItemFeatureBinding

internal class FeatureViewHolder2(
    adapter: FeatureAdapter,
    val binding: ItemFeatureBinding
) : AdapterViewHolder(binding.rootLayout) {
    var item: DashboardDiscoveryItem? = null

    init {
        binding.rootLayout.setOnClickListener(FeatureClickListener(this, adapter, 0))
        binding.actionButton.setOnClickListener(FeatureClickListener(this, adapter, 1))
    }
}
