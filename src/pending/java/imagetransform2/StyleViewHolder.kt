/*
 * Forwards image clicks on a style tile to the adapter's listener.
 */
package imagetransform2

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_transform.databinding.ItemImageTransformStyleBinding

class StyleViewHolder(
    val adapter: StyleAdapter,
    val binding: ItemImageTransformStyleBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.image
            .setOnClickListener {
                // Position is read at click time; getOrNull skips the click while it is
                // NO_POSITION or past the current list.
                adapter.currentList.getOrNull(bindingAdapterPosition)?.let { item ->
                    adapter.onItemClicked(item, bindingAdapterPosition)
                }
            }
    }
}
