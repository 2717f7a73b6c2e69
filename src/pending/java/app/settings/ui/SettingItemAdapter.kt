/*
 * Shows setting items as buttons in a RecyclerView list, diffs them with the shared setting-item
 * callback and reports taps through the constructor's lambda.
 */
package app.settings.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSettingBinding
import com.cyridex.feature_settings.presentation.SettingItem

class SettingItemAdapter(
    val onItemClickListener: (SettingItem) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback.SETTING_ITEM) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        val binding = ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SettingItemViewHolder).binding
        val item = getItem(position) as SettingItem

        binding.button.setText(item.title)
        // A new listener is set on every bind and captures this position's item, so a recycled
        // holder reports the right item.
        binding.button.setOnClickListener { onItemClickListener(item) }
    }

}
