/*
 * Registers clicks on the whole row and on its favorite button, each through PromptClickListener
 * with this holder and index 0 or 1 respectively.
 */
package app.ralvilia

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_prompts_selection.databinding.ItemPromptBinding

class PromptViewHolder(
    adapter: PromptAdapter,
    val binding: ItemPromptBinding,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(PromptClickListener(adapter, this, 0))
        binding.favoriteButton.setOnClickListener(PromptClickListener(adapter, this, 1))
    }
}
