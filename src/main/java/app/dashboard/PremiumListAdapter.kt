/*
 * Shows premium entries in a staggered grid, each inflated from one layout whose root width is
 * capped so two fit side by side. Items are diffed with a shared callback, and dispatchOnClick
 * hands the item at a position to onItemClicked.
 */
package app.dashboard

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.pinned.adapter.PlaceholderRootProvider
import app.prompts.list.PromptDiffCallback
import app.util.DensityUtils
import com.cyridex.feature_dashboard.R
import com.cyridex.feature_dashboard.databinding.ItemPremiumNormalBinding
import com.cyridex.feature_dashboard.presentation.PremiumListItem
import haptic.HapticHelper
import kotlin.math.min

class PremiumListAdapter(
    val onItemClicked: (PremiumListItem) -> Unit,
    val hapticHelper: HapticHelper,
    resources: Resources,
) : ListAdapter<PremiumListItem, PremiumViewHolder>(DIFF_CALLBACK) {

    /**
     * Half the width left after subtracting three dimensions from the system display width, capped
     * at dpToPx(148): 1080 px minus 48, 2 and 32 leaves 998, which halves to 499, so a dpToPx
     * value of 407 wins.
     */
    val itemWidth = min(
        DensityUtils.dpToPx(148),
        (Resources.getSystem().displayMetrics.widthPixels
            - resources.getDimensionPixelSize(R.dimen.home_padding_horizontal)
            - resources.getDimensionPixelSize(R.dimen.home_divider_width)
            - resources.getDimensionPixelSize(R.dimen.home_card_padding)) / 2
    )

    /**
     * The layout id doubles as the view type, which onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_premium_normal

    override fun onBindViewHolder(holder: PremiumViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Placeholder bindings get no data.
        if (binding is ItemPremiumNormalBinding) {
            binding.headlineText.setText(item.titleRes)
            binding.premiumImage.setImageResource(item.coloredIconRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumViewHolder {
        val binding: ViewBinding = when (viewType) {
            R.layout.item_premium_normal -> ItemPremiumNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            else -> PlaceholderRootProvider(parent)
        }

        // Throws if the root's params are not StaggeredGridLayoutManager.LayoutParams; a negative
        // itemWidth leaves the inflated width unchanged.
        binding.root.updateLayoutParams<StaggeredGridLayoutManager.LayoutParams> {
            if (itemWidth >= 0) width = itemWidth
        }
        return PremiumViewHolder(this, binding)
    }

    /**
     * A position outside the list (NO_POSITION after removal) is ignored.
     */
    fun dispatchOnClick(position: Int) {
        currentList.getOrNull(position)?.let(onItemClicked)
    }

    companion object {

        /**
         * Unchecked because of type erasure; one callback instance serves every adapter.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = PromptDiffCallback(8) as DiffUtil.ItemCallback<PremiumListItem>
    }
}
