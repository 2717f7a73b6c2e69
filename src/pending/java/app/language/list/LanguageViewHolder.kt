/*
 * Holds one row's binding and passes taps on its button to the adapter's onItemClick, together
 * with that row's item.
 */
package app.language.list

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_language.databinding.ItemLanguageBinding

class LanguageViewHolder(
    adapter: LanguageAdapter,
    val binding: ItemLanguageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            // When the row has no valid position, such as during removal, getOrNull yields null
            // and the tap is dropped.
            adapter.currentList.getOrNull(bindingAdapterPosition)?.let { adapter.onItemClick?.invoke(it) }
        }
    }
}
