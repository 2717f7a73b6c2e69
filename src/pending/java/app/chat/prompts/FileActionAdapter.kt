/*
 * Shows Prompt items as a list of buttons, each inflated from ItemFileActionBinding and held in
 * FileActionViewHolder, with PromptDiffCallback comparing items. A click hands that row's Prompt
 * to onItemClicked.
 */
package app.chat.prompts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.tasks.ItemHolder
import app.tasks.ListAdapterBase
import com.cyridex.feature_chat.databinding.ItemFileActionBinding
import com.cyridex.lib_prompts.model.Prompt

class FileActionAdapter(
    val onItemClicked: (Prompt) -> Unit,
) : ListAdapterBase(PromptDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemHolder {
        val viewHolder =
            ItemFileActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { FileActionViewHolder(it) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val viewHolder = holder as FileActionViewHolder
        // The cast assumes the list holds only Prompt values, and any other item throws
        // ClassCastException here.
        val item: Prompt = getItem(position) as Prompt
        viewHolder.binding.actionButton.apply {
            text = item.title
            setOnClickListener { onItemClicked.invoke(item) }
        }

        // Only the row at position 0 hides its divider, and every later row shows one.
        viewHolder.binding.divider.isVisible = position != 0
    }
}
