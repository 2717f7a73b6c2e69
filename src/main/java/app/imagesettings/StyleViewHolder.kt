/*
 * Holds an inflated style row and forwards image taps to the adapter's click handler with that
 * row's item.
 */
package app.imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemStyleBinding

class StyleViewHolder(
    adapter: StyleAdapter,
    val binding: ItemStyleBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        with(binding) {
            imageView.setOnClickListener {
                // A tap while the row has no valid position, -1 or past the list's end, is
                // ignored.
                adapter.currentList.getOrNull(bindingAdapterPosition)?.let { adapter.onItemClicked.invoke(it) }
            }
        }
    }
}
