/*
 * Shows category items as buttons in a RecyclerView; each bind sets selection, label and an icon
 * looked up by name, and holders route clicks back through the adapter's callback and haptic
 * helper.
 */
package app.ralvilia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prompts2.CategoryItem
import app.theme.DiffCallback
import callbacks.SuspendFunctionArg
import com.cyridex.feature_prompts_selection.databinding.ItemCategoryBinding
import haptics.AuthAnalytics
import util.toSnakeCase

class CategoryAdapter(
    val onCategoryClicked: SuspendFunctionArg,
    val hapticHelper: AuthAnalytics,
) : ListAdapter<CategoryItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK,
) {
    companion object {
        private val DIFF_CALLBACK = DiffCallback(5)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // onCreateViewHolder only creates CategoryViewHolder, so this cast holds.
        holder as CategoryViewHolder
        val item = getItem(position)
        val binding = holder.binding
        // "context" here is the root view; its resources and context supply the drawable lookup.
        val context = binding.rootButton
        with(binding.button) {
            isSelected = item.isSelected
            text = item.name

            // The icon name is "ic_category_" plus the snake-cased analyticsName; getIdentifier
            // returns 0 when no drawable matches, and runCatching swallows any exception from the
            // lookup or setIconResource.
            runCatching {
                setIconResource(
                    context.resources.getIdentifier(
                        "ic_category_${item.analyticsName.toSnakeCase()}",
                        "drawable",
                        context.context.packageName,
                    ),
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return CategoryViewHolder(this, binding)
    }
}
