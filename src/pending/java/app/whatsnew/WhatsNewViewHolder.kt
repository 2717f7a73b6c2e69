/*
 * Holds an item binding with rootCard as its view, and attaches the action button's ClickListener
 * once when created.
 */
package app.whatsnew

import app.prompts.list.ClickListener
import app.tasks.ItemHolder
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding

class WhatsNewViewHolder(
    adapter: WhatsNewAdapter,
    val binding: ItemWhatsNewBinding
): ItemHolder(binding.rootCard) {
    init {
        binding.actionButton.setOnClickListener(ClickListener(21, adapter, this))
    }
}
