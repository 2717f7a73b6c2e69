/*
 * Holds one bottom-sheet row and on click passes the item at its current adapter position to the
 * adapter's onInteractionClicked callback.
 */
package app.interaction

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemBottomSheetInteractionBinding

class InteractionViewHolder(
    val adapter: InteractionAdapter,
    val binding: ItemBottomSheetInteractionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            adapter.onInteractionClicked(adapter.currentList[bindingAdapterPosition])
        }
    }
}
