/*
 * Holds one row's binding and, for chat rows, forwards taps to the adapter's callbacks with the
 * row's adapter position.
 */
package app.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_history.databinding.ItemHistoryChatBinding

class HistoryViewHolder(
    adapter: HistoryAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        when (binding) {
            is ItemHistoryChatBinding -> {
                // Text taps go to onItemClicked and the bookmark icon to onMenuClicked; header
                // rows get no listeners.
                binding.textsLayout.setOnClickListener {
                    adapter.onItemClicked.invoke(adapterPosition)
                }
                binding.bookmarkIconImageView.setOnClickListener {
                    adapter.onMenuClicked.invoke(adapterPosition)
                }
            }
        }
    }
}
