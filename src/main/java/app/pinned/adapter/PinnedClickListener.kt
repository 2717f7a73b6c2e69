package app.pinned.adapter

import android.view.View

internal class PinnedClickListener(
	private val adapter: PinnedMessagesAdapter,
	private val holder: PinnedMessageViewHolder,
) : View.OnClickListener {
	override fun onClick(view: View) {
		// Looks up the item at click time, not when the row was bound.
		val item = adapter.itemAt(holder.bindingAdapterPosition)
		adapter.onItemClick(item)
	}
}
