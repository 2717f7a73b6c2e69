/*
 * Holds one chat button and on click passes the item at its current adapter position to the
 * adapter's onActionClick callback.
 */
package app.interaction

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemChatButtonBinding

class ChatButtonViewHolder(
    val adapter: ChatButtonAdapter,
    val binding: ItemChatButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            adapter.onActionClick(adapter.currentList[bindingAdapterPosition])
        }
    }
}
