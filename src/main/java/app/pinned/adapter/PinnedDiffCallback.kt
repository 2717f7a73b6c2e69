/*
 * DiffUtil callback: rows match when they wrap equal messages, and contents match only when the
 * whole item data classes are equal, so other changed fields trigger a rebind.
 */
package app.pinned.adapter

import androidx.recyclerview.widget.DiffUtil

class PinnedDiffCallback : DiffUtil.ItemCallback<PinnedMessageItem>() {
	override fun areItemsTheSame(
		oldItem: PinnedMessageItem,
		newItem: PinnedMessageItem,
	): Boolean {
		// Identity is the message itself: its chat, text and time.
		return oldItem.message == newItem.message
	}

	override fun areContentsTheSame(
		oldItem: PinnedMessageItem,
		newItem: PinnedMessageItem,
	): Boolean {
		return oldItem == newItem
	}

	companion object {
		val CALLBACK = PinnedDiffCallback()
	}
}
