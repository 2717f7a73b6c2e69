/*
 * Shows suggestion prompts in a staggered grid, choosing a normal or double layout for each item
 * from its type. Double items span every column, every root's width is set from the same capped
 * value, and binding and click handling are left to SuggestionViewHolder.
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
import com.cyridex.feature_dashboard.databinding.ItemSuggestionDoubleBinding
import com.cyridex.feature_dashboard.databinding.ItemSuggestionNormalBinding
import com.cyridex.feature_dashboard.presentation.SuggestionListItemType as Type
import haptic.HapticHelper
import kotlin.math.min

class SuggestionListAdapter(
    val onItemClicked: (SuggestionListItem) -> Unit,
    val hapticHelper: HapticHelper,
    resources: Resources,
) : ListAdapter<SuggestionListItem, SuggestionViewHolder>(DIFF_CALLBACK) {

    /**
     * Same formula as the premium grid: half of the system display width minus three dimensions,
     * capped at dpToPx(148), so a 1080 px screen with 48, 2 and 32 px gives min(dpToPx(148), 499).
     */
    val itemWidth = min(
        DensityUtils.dpToPx(148),
        (Resources.getSystem().displayMetrics.widthPixels
            - resources.getDimensionPixelSize(R.dimen.home_padding_horizontal)
            - resources.getDimensionPixelSize(R.dimen.home_divider_width)
            - resources.getDimensionPixelSize(R.dimen.home_card_padding)) / 2
    )

    /**
     * Exhaustive without else, so a new type value needs a layout here and a case in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        Type.NORMAL -> R.layout.item_suggestion_normal
        Type.DOUBLE -> R.layout.item_suggestion_double
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding: ViewBinding = when (viewType) {
            R.layout.item_suggestion_normal -> ItemSuggestionNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The safe cast silently skips full span if the params have another type, unlike the
            // throwing cast below.
            R.layout.item_suggestion_double -> ItemSuggestionDoubleBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                (it.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            }

            else -> PlaceholderRootProvider(parent)
        }

        // Runs after isFullSpan is set, so double items also get itemWidth; a negative value
        // leaves the inflated width unchanged.
        binding.root.updateLayoutParams<StaggeredGridLayoutManager.LayoutParams> {
            if (itemWidth >= 0) width = itemWidth
        }
        return SuggestionViewHolder(this, binding)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = PromptDiffCallback(9) as DiffUtil.ItemCallback<SuggestionListItem>
    }
}
