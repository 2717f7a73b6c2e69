/*
 * Holds an assistant row's binding, uses its button as the item view and attaches one ClickHandler
 * built from the adapter and this holder.
 */
package app.billing4

import app.cache2.AdapterViewHolder

import app.theme.ClickHandler

import com.cyridex.feature_dashboard.databinding.ItemDiscoveryAssistantBinding

internal class DiscoveryAssistantViewHolder(
    adapter: DiscoveryAssistantAdapter,
    val binding: ItemDiscoveryAssistantBinding
) : AdapterViewHolder(binding.button) {

    init {
        binding.button.setOnClickListener(ClickHandler(25, adapter, this))
    }
}
