/*
 * Holds one inflated row and hands the tapped item to the adapter's callback.
 */
package translation.language

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_translator.databinding.ItemTranslationLanguageBinding

class LanguageViewHolder(
    adapter: LanguageListAdapter,
    val binding: ItemTranslationLanguageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            // An unbound or stale position falls outside the list, so that click is ignored.
            val position = bindingAdapterPosition.takeIf { it in 0 until adapter.itemCount }
            position?.let { adapter.currentList[it] }?.let(adapter.onLanguageSelected)
        }
    }

}
