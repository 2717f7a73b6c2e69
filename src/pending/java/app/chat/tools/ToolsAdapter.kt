/*
 * Shows tool items as rows of buttons with text, an icon and an optional pro label, passing taps
 * from each ToolViewHolder on to onItemClicked.
 */
package app.chat.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chat3.ItemClickListener
import app.theme.DiffCallback
import com.cyridex.feature_chat.databinding.ItemChatToolBinding
import com.cyridex.feature_chat.presentation.tools.ToolItem
import haptics.HapticHelper
import recycler.AdapterViewHolder
import recycler.BaseListAdapter

internal class ToolsAdapter(
    val onItemClicked: ItemClickListener,
    val hapticHelper: HapticHelper,
) : BaseListAdapter(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val binding: ItemChatToolBinding = ItemChatToolBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ToolViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        // onCreateViewHolder creates only ToolViewHolder, so this cast holds for every holder
        // bound here.
        holder as ToolViewHolder

        // The list is expected to hold only ToolItem values; any other element type throws here.
        val item: ToolItem = getItem(position) as ToolItem
        holder.binding.apply {
            button.setText(item.type.text)
            button.setIconResource(item.type.iconRes)
            proLabel.isVisible = item.showProLabel
        }
    }

    companion object {
        /**
         * Two items count as the same row when their types match, so the tool type acts as the
         * row's identity for the differ.
         */
        val diffCallback = DiffCallback<ToolItem> { old, new ->
            old.type == new.type
        }
    }
}
