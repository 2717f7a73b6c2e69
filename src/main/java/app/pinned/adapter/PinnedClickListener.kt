/*
 * Click handler for item views: it reads the holder's current adapter position only at click time
 * and passes that item to the adapter's callback.
 */
package app.pinned.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PinnedClickListener(
	private val adapter: PinnedMessagesAdapter,
	private val holder: PinnedMessageViewHolder,
) : View.OnClickListener {
	override fun onClick(view: View) {
		val position = holder.bindingAdapterPosition
		if (position == RecyclerView.NO_POSITION) return
		val item = adapter.itemAt(position)
		adapter.onItemClick(item)
	}
}
