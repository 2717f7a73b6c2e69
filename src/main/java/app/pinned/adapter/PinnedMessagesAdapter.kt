/*
 * Lists pinned user and bot messages in a RecyclerView. getItemViewType returns the row's layout
 * resource, and onCreateViewHolder inflates the matching binding. The holder routes clicks back
 * through itemAt and onItemClick, and onBindViewHolder sets the text. Submitted lists are diffed
 * with PinnedDiffCallback.
 */
package app.pinned.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_pinned_messages.R
import com.cyridex.feature_pinned_messages.databinding.ItemPinnedBotMessageBinding
import com.cyridex.feature_pinned_messages.databinding.ItemPinnedUserMessageBinding

class PinnedMessagesAdapter(
	internal val onItemClick: (PinnedMessageItem) -> Unit,
) : ListAdapter<PinnedMessageItem, PinnedMessageViewHolder>(PinnedDiffCallback.CALLBACK) {

	// Exposes the protected getItem to the item click listeners
	internal fun itemAt(position: Int): PinnedMessageItem = getItem(position)

	/**
	 * Layout IDs double as view types, so onCreateViewHolder can switch on them directly; the when
	 * covers both item classes without an else.
	 */
	override fun getItemViewType(position: Int): Int =
		when (getItem(position)) {
			is PinnedUserMessageItem -> R.layout.item_pinned_user_message
			is PinnedBotMessageItem -> R.layout.item_pinned_bot_message
		}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): PinnedMessageViewHolder {

		val binding = when (viewType) {
			R.layout.item_pinned_user_message -> {
				ItemPinnedUserMessageBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
			}

			R.layout.item_pinned_bot_message -> {
				val v = ItemPinnedBotMessageBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)

				// Makes links in bot answers' spanned text respond to taps.
				v.textView.movementMethod = LinkMovementMethod()
				v
			}

			else -> PlaceholderRootProvider(parent)
		}

		return PinnedMessageViewHolder(this, binding)
	}

	override fun onBindViewHolder(
		holder: PinnedMessageViewHolder,
		position: Int,
	) {
		val item = getItem(position)
		val binding = holder.binding

		// Both the item and the binding kind must match; a mismatched pair, such as a placeholder
		// holder, leaves the row untouched.
		if (item is PinnedUserMessageItem && binding is ItemPinnedUserMessageBinding) {
			binding.textView.text = item.message.text
		} else if (item is PinnedBotMessageItem && binding is ItemPinnedBotMessageBinding) {
			binding.textView.text = item.spannedText
		}
	}
}
