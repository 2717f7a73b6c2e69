/*
 * Holds one row's binding and, at creation, attaches click listeners to the text and icon views of
 * user and bot rows. Each listener looks up the row's position only when clicked, so recycled
 * holders report their current item.
 */
package app.pinned.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_pinned_messages.databinding.ItemPinnedBotMessageBinding
import com.cyridex.feature_pinned_messages.databinding.ItemPinnedUserMessageBinding

class PinnedMessageViewHolder(
	adapter: PinnedMessagesAdapter,
	val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

	init {
		// Any other binding, such as the placeholder, gets no listeners.
		when (binding) {
			is ItemPinnedUserMessageBinding -> {
				binding.textView.setOnClickListener(PinnedClickListener(adapter, this))
				binding.iconView.setOnClickListener(PinnedClickListener(adapter, this))
			}

			is ItemPinnedBotMessageBinding -> {
				binding.textView.setOnClickListener(PinnedClickListener(adapter, this))
				binding.iconView.setOnClickListener(PinnedClickListener(adapter, this))
			}
		}
	}
}
