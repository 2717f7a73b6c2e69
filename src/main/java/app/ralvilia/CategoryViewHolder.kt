/*
 * Wires a category button so each click gives haptic feedback, then hands that row's category to
 * the adapter's callback.
 */
package app.ralvilia

import androidx.recyclerview.widget.RecyclerView
import app.feature.items.CategoryItem
import app.prompts.list.CategoryAdapter
import com.cyridex.feature_prompts_selection.databinding.ItemCategoryBinding

class CategoryViewHolder(
    adapter: CategoryAdapter,
    val binding: ItemCategoryBinding,
) : RecyclerView.ViewHolder(binding.rootButton) {
    init {
        // Position -1 or a non-category entry yields null, so the callback is skipped.
        binding.button.setOnClickListener { view ->
            adapter.hapticHelper.performFeedback(view)
            (adapter.currentList.getOrNull(bindingAdapterPosition) as? CategoryItem)?.let(adapter.onCategoryClicked)
        }
    }
}
