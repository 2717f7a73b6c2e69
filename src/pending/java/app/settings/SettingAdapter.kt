/*
 * Shows SettingItem entries as buttons in a RecyclerView list, diffed by ItemDiffCallback.SETTING.
 * Tapping a button passes its item to the given click listener.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.chat3.ItemClickListener
import com.cyridex.feature_settings.databinding.ItemSettingBinding

internal class SettingAdapter(
    private val onItemClickListener: ItemClickListener,
) : ListAdapter<Any, SettingViewHolder>(
    ItemDiffCallback.SETTING,
) {

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val item = getItem(position) as SettingItem

        holder.binding.apply {
            actionButton.text = item.text
            // The listener is set again on every bind, so a recycled holder reports the item it is
            // bound to now.
            actionButton.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        return ItemSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            .let(::SettingViewHolder)
    }
}
