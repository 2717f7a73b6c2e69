/*
 * Shows FeatureListItems as cards in a RecyclerView. Lists passed to submitList are diffed with
 * DIFF_CALLBACK, and binding fills each card from the item's kind. Each holder gets one click
 * listener that looks up its item at tap time.
 */
package com.cyridex.feature_dashboard.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_dashboard.databinding.ItemFeatureNormalBinding
import haptic.HapticHelper

/**
 * The all-features list: each feature a card with its icon, its title and what it does, and the
 * pro mark while it is a premium feature of a free user. A tap gives feedback, then hands the item
 * on.
 */
class FeatureListAdapter(
    private val hapticHelper: HapticHelper,
    private val onItemClick: (FeatureListItem) -> Unit,
) : ListAdapter<FeatureListItem, FeatureListAdapter.FeatureViewHolder>(DIFF_CALLBACK) {

    inner class FeatureViewHolder(val binding: ItemFeatureNormalBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and resolves the item when tapped, so a recycled
            // holder reports the item it currently shows. getOrNull skips the tap when
            // bindingAdapterPosition is NO_POSITION (-1), as during a removal.
            binding.root.setOnClickListener { view ->
                currentList.getOrNull(bindingAdapterPosition)?.let {
                    hapticHelper.performFeedback(view)
                    onItemClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeatureViewHolder(ItemFeatureNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        // Both kinds of item use backgroundResHorizontal as the leading icon. The pro mark follows
        // showProLabel.
        leadingIcon.setImageResource(item.backgroundResHorizontal)
        trailingIcon.isVisible = item.showProLabel
        when (item) {
            is FeatureListItem.PremiumFeatureWrapper -> {
                titleText.setText(item.premiumFeatureItem.premiumListItem.titleRes)
                // The description is cleared explicitly because holders are reused. Without this,
                // a premium card could keep a prompt's subtitle from an earlier binding.
                descriptionText.text = null
            }
            is FeatureListItem.PromptWrapper -> {
                titleText.text = item.prompt.title
                descriptionText.text = item.prompt.subtitle
            }
        }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeatureListItem>() {
            // Rows are matched by analyticsName, so two items that share an analyticsName count as
            // the same row for the diff.
            override fun areItemsTheSame(oldItem: FeatureListItem, newItem: FeatureListItem) = oldItem.analyticsName == newItem.analyticsName

            // Contents are compared with equals. Any difference rebinds the row in place.
            override fun areContentsTheSame(oldItem: FeatureListItem, newItem: FeatureListItem) = oldItem == newItem
        }
    }
}
