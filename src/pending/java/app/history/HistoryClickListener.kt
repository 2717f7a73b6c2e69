package app.history

import android.view.View

/**
 * Mode 0 is the row container click; any other mode is treated as the menu icon click.
 */
class HistoryClickListener(
    private val adapter: HistoryAdapter,
    private val holder: ChatViewHolder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // bindingAdapterPosition is -1 while the holder is unbound, so the position is
        // range-checked before getItem.
        val item =
            if (position >= 0 && position < adapter.itemCount) {
                adapter.getItem(position) as? ChatItem
            } else {
                null
            }
        when (mode) {
            0 -> {
                // Container click - open chat
                // Haptic feedback fires only when the position resolves to a ChatItem, so banner
                // rows produce nothing.
                if (item != null) {
                    adapter.hapticHelper.performFeedback(view)
                    adapter.onItemClicked(item)
                }
            }

            else -> {
                // Menu click
                if (item != null) {
                    adapter.hapticHelper.performFeedback(view)
                    adapter.onMenuClicked(item)
                }
            }
        }
    }
}
