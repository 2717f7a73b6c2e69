/*
 * Row holder whose root click sends the item at layoutPosition, read at tap time, to the adapter's
 * onItemClicked.
 */
package app.upload.image

import app.cache2.AdapterViewHolder
import com.cyridex.feature_image_upload.databinding.ItemUploadImageActionBinding

class UploadImageActionViewHolder(
    adapter: UploadImageActionAdapter,
    val binding: ItemUploadImageActionBinding,
) : AdapterViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { adapter.onItemClicked(adapter.getItem(layoutPosition)) }
    }
}
