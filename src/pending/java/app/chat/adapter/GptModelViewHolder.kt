/*
 * Wraps one inflated model row and, when constructed, attaches a click listener to its container
 * that is built from the value 20, the owning adapter and this holder.
 */
package app.chat.adapter

import app.prompts.list.ClickListener
import app.tasks.ItemHolder
import com.cyridex.feature_chat.databinding.ItemGptModelBinding

class GptModelViewHolder(
    adapter: GptModelAdapter,
    val binding: ItemGptModelBinding,
) : ItemHolder(binding.root) {
    init {
        binding.containerLayout.setOnClickListener(
            ClickListener(20, adapter, this),
        )
    }
}
