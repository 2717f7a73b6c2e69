/*
 * Shows SettingItem rows in a RecyclerView, each with its string resource as the title, and sends
 * taps on a title to onItemClickListener. submitList diffs rows through SettingItemDiffCallback,
 * which matches and compares items by ordinal alone.
 */
package com.cyridex.feature_settings.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSettingBinding

class SettingsAdapter : ListAdapter<SettingItem, SettingsAdapter.BindingViewHolder>(
  SettingItemDiffCallback,
) {

    /**
     * Defaults to a no-op. The click lambda reads this property at tap time, so a listener set
     * after binding still reaches rows that are already shown.
     */
    var onItemClickListener: (SettingItem) -> Unit = {}

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val setting = getItem(position)
        with(holder.binding) {
            // resourceId is passed as a string resource id, so it must point to a string resource.
            title.setText(setting.resourceId)
            title.setOnClickListener { onItemClickListener(setting) }
            // The first row has no divider above it
            topDivider.isVisible = position > 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

    class BindingViewHolder(
        val binding: ItemSettingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object SettingItemDiffCallback : DiffUtil.ItemCallback<SettingItem>() {
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
            // Two items are the same row when their ordinals are equal.
            return oldItem.ordinal == newItem.ordinal
        }

        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
            // Contents use the same test, so an item that keeps its ordinal is not rebound after
            // submitList.
            return oldItem.ordinal == newItem.ordinal
        }
    }
}
