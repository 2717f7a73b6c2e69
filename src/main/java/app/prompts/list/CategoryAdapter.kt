/*
 * Binds category items into a ListAdapter list of buttons, with each holder a CategoryViewHolder
 * that is given this adapter. Binding sets each button's label, its selected state and an icon
 * looked up by name. Changes between submitted lists are diffed by the shared type-0
 * PromptDiffCallback. Nothing in this class itself calls onCategoryClicked or hapticHelper.
 */
package app.prompts.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.items.CategoryItem
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import app.ralvilia.CategoryViewHolder
import com.cyridex.feature_prompts_selection.databinding.ItemCategoryBinding
import haptic.HapticHelper

class CategoryAdapter(
    val onCategoryClicked: (CategoryItem) -> Unit,
    val hapticHelper: HapticHelper,
) : ListAdapter<Any, ItemHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemHolder = CategoryViewHolder(
        this,
        ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        // Every item is cast to CategoryItem, so a list holding any other type throws here.
        val item = getItem(position) as CategoryItem
        viewHolder.binding.button.apply {
            text = item.name
            isSelected = item.isSelected
            // For example, analyticsName "Social Media" looks up drawable
            // ic_category_social_media, and runCatching swallows any exception so binding still
            // completes.
            runCatching {
                val iconName = "ic_category_" + item.analyticsName.lowercase().replace(" ", "_")
                setIconResource(resources.getIdentifier(iconName, "drawable", context.packageName))
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = PromptDiffCallback(0)
    }
}
