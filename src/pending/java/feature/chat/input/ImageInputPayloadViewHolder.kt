/*
 * Holds an image-attachment row, and its button passes the bound item to the adapter's delete
 * callback.
 */
package feature.chat.input

import com.cyridex.feature_chat.databinding.ItemImageInputPayloadBinding
import u3.f0_2

class ImageInputPayloadViewHolder(
    adapter: PayloadInputAdapter,
    binding: ItemImageInputPayloadBinding,
) : f0_2(binding.root) {
    val viewBinding: ItemImageInputPayloadBinding = binding

    init {
        binding.button.setOnClickListener {
            // The item is looked up when the button is clicked, so a recycled holder reports its
            // current item and a null lookup does nothing.
            PayloadInputAdapter
                .findItemForHolder(adapter, this)
                ?.let(adapter.onDeleteItemClicked::invoke)
        }
    }

    /**
     * Resolved once per holder on first bind as whole pixels, then handed to B_2 for every later
     * bind.
     */
    val cornerRadiusPx by lazy {
        binding.root.context.resources.getDimensionPixelSize(
            com.cyridex.feature_chat.R.dimen.input_attachment_item_image_corner_radius,
        )
    }
}
