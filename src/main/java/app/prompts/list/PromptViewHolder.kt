/*
 * Wraps either row binding and attaches click listeners once, at creation: type 0 goes on the
 * whole row, and type 1 goes on the button only for an ItemPromptBinding, so banner rows get no
 * button listener.
 */
package app.prompts.list

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import com.cyridex.feature_prompts_selection.databinding.ItemPromptBinding

class PromptViewHolder(
    adapter: PromptsAdapter,
    val binding: ViewBinding,
) : ItemHolder(binding.root) {
    init {
        binding.root.setOnClickListener(PromptClickListener(adapter, this, 0))
        val actionButton = (binding as? ItemPromptBinding)?.button
        if (actionButton != null) {
            actionButton.setOnClickListener(PromptClickListener(adapter, this, 1))
        }
    }
}
