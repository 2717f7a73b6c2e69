/*
 * Shows the chat history as a RecyclerView list that mixes chat rows and group headers. Each
 * item's layout resource id doubles as its view type, which onCreateViewHolder turns back into the
 * matching binding and onBindViewHolder fills from the item. The click callbacks are held here and
 * wired up by HistoryViewHolder, and list updates are diffed by chatId.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_history.R
import com.cyridex.feature_history.databinding.ItemHistoryChatBinding
import com.cyridex.feature_history.databinding.ItemHistoryGroupHeaderBinding
import haptic.HapticHelper

class HistoryAdapter(
    val onItemClicked: (Int) -> Unit,
    val onMenuClicked: (Int) -> Unit,
    val hapticHelper: HapticHelper,
) : ListAdapter<HistoryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Returns a layout id, so the value must match one of the two branches in onCreateViewHolder,
     * or holder creation fails with an error.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChatItem -> R.layout.item_history_chat
            is GroupHeaderItem -> R.layout.item_history_group_header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds; the binding checks below
        // skip a mismatched item and binding pair without touching any view.
        holder as HistoryViewHolder
        when (val item = getItem(position)) {
            is ChatItem -> {
                when (val binding = holder.binding) {
                    is ItemHistoryChatBinding -> {
                        // An empty name shows the new_chat string instead.
                        binding.messageTextView.text = item.name.ifEmpty { binding.root.resources.getString(R.string.new_chat) }
                        binding.viewedIconImageView.isVisible = item.isTranslator
                        binding.dateTextView.text = item.formattedDate
                    }
                }
            }
            is GroupHeaderItem -> {
                when (val binding = holder.binding) {
                    is ItemHistoryGroupHeaderBinding -> {
                        binding.titleTextView.text = item.title
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return HistoryViewHolder(
            adapter = this,
            binding = when (viewType) {
                // The view type is the layout id from getItemViewType, so each branch inflates the
                // binding for that same layout.
                R.layout.item_history_chat -> ItemHistoryChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                R.layout.item_history_group_header -> ItemHistoryGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                else -> error("Unknown view type $viewType")
            },
        )
    }

    private companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryItem>() {
            // Headers get ids like group_header_Today_0, so a header that moves to position 1
            // counts as a removed item plus a new one.
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.chatId == newItem.chatId

            // Data class equality compares every field, so a changed name, date or flag rebinds
            // the row.
            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
        }
    }
}
