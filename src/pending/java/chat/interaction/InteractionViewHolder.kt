/*
 * Routes a row click to the adapter's callback with the item at the holder's current adapter
 * position. Clicks that arrive while the holder has no position, such as during removal, are
 * dropped.
 */
package chat.interaction

import androidx.recyclerview.widget.RecyclerView
import app.cache2.AdapterViewHolder
import com.cyridex.feature_chat.databinding.ItemBottomSheetInteractionBinding

class InteractionViewHolder(
    val listAdapter: InteractionListAdapter,
    val binding: ItemBottomSheetInteractionBinding,
) : AdapterViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listAdapter.onInteractionClicked(listAdapter.currentList[position])
        }
    }
}
