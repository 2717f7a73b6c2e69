/*
 * Holds one tool row's binding and reports button taps to the adapter using the row's current
 * adapter position.
 */
package app.chat.tools

import com.cyridex.feature_chat.databinding.ItemChatToolBinding
import recycler.AdapterViewHolder

internal class ToolViewHolder(
    adapter: ToolsAdapter,
    val binding: ItemChatToolBinding,
) : AdapterViewHolder(binding.rootLayout) {
    init {
        binding.button.setOnClickListener { adapter.onItemClicked(adapterPosition) }
    }
}
