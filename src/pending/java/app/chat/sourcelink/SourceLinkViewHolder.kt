/*
 * Row holder that keeps its binding and turns a tap on the row into a call to
 * adapter.onItemClicked with the current item and its adapter position.
 */
package app.chat.sourcelink

import androidx.recyclerview.widget.RecyclerView
import app.tasks.ItemHolder
import com.cyridex.feature_chat.databinding.ItemSourceLinkBinding

class SourceLinkViewHolder(
    adapter: SourceLinkAdapter,
    val binding: ItemSourceLinkBinding
) : ItemHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            // A tap can arrive while the row is being removed or before it is bound; the position
            // is then NO_POSITION, and the tap is dropped instead of looking up an item.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            adapter.onItemClicked(adapter.getItem(position), position)
        }
    }
}
