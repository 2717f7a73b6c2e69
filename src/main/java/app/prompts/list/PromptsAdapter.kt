/*
 * Shows prompt rows and premium banner rows from one ListAdapter. Each item's layout resource id
 * serves as its view type, which onCreateViewHolder maps back to a binding and onBindViewHolder
 * checks against the item before filling views. Clicks go through listeners that the holder
 * installs, which read hapticHelper and the three callbacks from this adapter and find the item
 * through findItem.
 */
package app.prompts.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.feature.items.Item
import app.feature.items.PremiumBannerItem
import app.feature.items.PromptItem
import app.pinned.adapter.PlaceholderRootProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams as StaggeredLayoutParams
import com.cyridex.feature_prompts_selection.R
import com.cyridex.feature_prompts_selection.databinding.ItemPromptBinding
import com.cyridex.feature_prompts_selection.databinding.ItemPromptsPremiumBannerBinding
import haptic.HapticHelper

class PromptsAdapter(
    val hapticHelper: HapticHelper,
    val onBannerClicked: () -> Unit,
    val onPromptClicked: (Item) -> Unit,
    val onFavoriteClicked: (Item) -> Unit,
) : ListAdapter<Any, ItemHolder>(DIFF_CALLBACK) {

    /**
     * The when has no else, so it compiles only because these two classes cover every Item; a new
     * Item subclass needs a layout here.
     */
    private val Item.viewType: Int
        get() = when (this) {
            is PremiumBannerItem -> R.layout.item_prompts_premium_banner
            is PromptItem -> R.layout.item_prompt
        }

    /**
     * Casts to Item, so submitted lists must hold only Item values.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as Item).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding: ViewBinding = if (viewType == R.layout.item_prompts_premium_banner) {
            ItemPromptsPremiumBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    // The banner spans the whole row
                    val layoutParams = root.layoutParams
                    // The check skips the change when the list uses another layout manager.
                    if (layoutParams is StaggeredLayoutParams) {
                        layoutParams.isFullSpan = true
                    }
                }
        } else if (viewType == R.layout.item_prompt) {
            ItemPromptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            // Any other view type gets a PlaceholderRootProvider binding, which onBindViewHolder
            // leaves untouched.
            PlaceholderRootProvider(parent)
        }
        return PromptViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val viewHolder = holder as PromptViewHolder
        val item = getItem(position)
        val isBannerMatching =
            item is PremiumBannerItem && viewHolder.binding is ItemPromptsPremiumBannerBinding
        when {
            // Banner rows have no data to bind, and a holder whose binding does not match its item
            // is left as it is.
            isBannerMatching -> {}
            item is PromptItem && viewHolder.binding is ItemPromptBinding -> viewHolder.binding.apply {
                val (prompt, isFavorite) = item
                badgeText.text = prompt.title
                button.isChecked = isFavorite
                subtitleText.text = prompt.subtitle
                titleText.text = prompt.icon
                // runCatching returns a Result, never null, so the elvis branch clears the icon
                // only when image is null; for example, image "chat" looks up drawable img_chat.
                prompt.image?.let {
                    runCatching {
                        icon.setImageResource(
                            root.resources.getIdentifier(
                                "img_$it",
                                "drawable",
                                root.context.packageName,
                            )
                        )
                    }
                } ?: icon.setImageDrawable(null)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = PromptDiffCallback(1)

        fun findItem(adapter: PromptsAdapter, holder: ItemHolder): Item? {
            // The position is -1 while the holder has no position, and the upper check guards
            // against a list that has since shrunk.
            val adapterPosition = holder.adapterPosition
            return if (adapterPosition < 0 || adapterPosition >= adapter.itemCount) {
                null
            } else {
                adapter.getItem(adapterPosition) as Item
            }
        }
    }
}
