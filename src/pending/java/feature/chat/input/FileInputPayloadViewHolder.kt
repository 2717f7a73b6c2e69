/*
 * Holds a file-attachment row, and its button passes the bound item to the adapter's delete
 * callback.
 */
package feature.chat.input

import com.cyridex.feature_chat.databinding.ItemFileInputPayloadBinding
import u3.f0_2

class FileInputPayloadViewHolder(
    adapter: PayloadInputAdapter,
    binding: ItemFileInputPayloadBinding,
) : f0_2(binding.root) {
    val viewBinding: ItemFileInputPayloadBinding = binding

    init {
        binding.button.setOnClickListener {
            // The item is looked up when the button is clicked, so a recycled holder reports its
            // current item; a null lookup skips the callback.
            PayloadInputAdapter
                .findItemForHolder(adapter, this)
                ?.let(adapter.onDeleteItemClicked::invoke)
        }
    }
}
