/*
 * Holds a discovery feature row whose item view is its button, while the click handler and a
 * half-dp stroke width are set on the secondary button.
 */
package app.billing4

import app.cache2.AdapterViewHolder

import app.render.support.RenderUtils

import app.theme.ClickHandler

import com.cyridex.feature_dashboard.databinding.ItemDiscoveryFeatureBinding

internal class FeatureViewHolder(
    adapter: DiscoveryFeatureAdapter,
    val binding: ItemDiscoveryFeatureBinding,
) : AdapterViewHolder(binding.button) {
    init {
        binding.secondaryButton.apply {
            setOnClickListener(ClickHandler(26, adapter, this@FeatureViewHolder))
            strokeWidth = RenderUtils.halfDpInPx
        }
    }
}
