/*
 * Shows languages in a RecyclerView with one button per row and reports taps through
 * onLanguageSelected. Each LanguageViewHolder keeps a reference back to this adapter, so a click
 * is resolved against currentList and passed to the callback. Binding sets the button text to the
 * display name and gives only the selected row an icon.
 */
package translation.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_translator.databinding.ItemTranslationLanguageBinding

class LanguageListAdapter(
    val onLanguageSelected: (LanguageItem) -> Unit
) : ListAdapter<LanguageItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemTranslationLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return LanguageViewHolder(
            adapter = this,
            binding = binding,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        holder as LanguageViewHolder

        val item = getItem(position)
        val binding = holder.binding

        binding.button.text = item.language.displayName
        // Resource id 0 clears the icon, so unselected rows show no icon at all.
        binding.button.setIconResource(
            if (item.selected) 2131231370 else 0
        )
    }

    private companion object {

        // Rows are the same language by code, and unchanged when equal.
        val diffCallback = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.language.languageCode == newItem.language.languageCode
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
        }
    }
}
