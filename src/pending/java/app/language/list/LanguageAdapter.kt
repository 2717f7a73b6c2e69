/*
 * Displays language rows from a submitted list of LanguageItem and marks the selected one with a
 * check icon. Taps are caught in LanguageViewHolder and forwarded to onItemClick. DiffUtil
 * compares each new list with the old one to decide which rows change.
 */
package app.language.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_language.R
import com.cyridex.feature_language.databinding.ItemLanguageBinding

class LanguageAdapter : ListAdapter<LanguageItem, LanguageViewHolder>(DIFF_CALLBACK) {

    /**
     * Set by the owning screen; while null, taps do nothing.
     */
    var onItemClick: ((LanguageItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(this, ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)

        val binding = holder.binding

        // The first row has no divider above it
        binding.topDivider.isVisible = holder.bindingAdapterPosition != 0

        binding.button.text = item.label
        // Unselected rows get null so that a recycled view does not keep an earlier check mark.
        binding.button.icon = when {
            item.isSelected -> ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_check
            )
            else -> null
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageItem>() {
            // Rows are matched by tag, so a label or selection change counts as an update of the
            // same row. The full data-class equality below then detects it.
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                oldItem.tag == newItem.tag

            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                oldItem == newItem
        }
    }
}
