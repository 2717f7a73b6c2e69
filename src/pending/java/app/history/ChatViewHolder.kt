/*
 * Holds one history list row and attaches its click listeners once, at construction, picking them
 * by the concrete binding class so chat rows and the premium banner share this holder.
 */
package app.history

import androidx.viewbinding.ViewBinding
import app.tasks.ItemHolder
import com.cyridex.feature_history.databinding.ItemHistoryChatBinding
import com.cyridex.feature_history.databinding.ItemHistoryPremiumBannerBinding

class ChatViewHolder(
    adapter: HistoryAdapter,
    val binding: ViewBinding,
) : ItemHolder(binding.root) {
    init {
        // Other binding classes get no listeners, and the chat listeners read the row position
        // when clicked rather than when bound.
        when (binding) {
            is ItemHistoryChatBinding -> {
                binding.container.setOnClickListener(
                    HistoryClickListener(adapter, this, mode = 0),
                )
                binding.imageView.setOnClickListener(
                    HistoryClickListener(adapter, this, mode = 1),
                )
            }
            is ItemHistoryPremiumBannerBinding -> {
                binding.root.setOnClickListener(
                    ViewClickListener(0, adapter),
                )
            }
        }
    }
}
