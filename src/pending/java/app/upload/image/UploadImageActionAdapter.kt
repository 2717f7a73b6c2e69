/*
 * Shows UploadImageActionItem rows by binding each prompt's title and subtitle into an inflated
 * item layout, and compares lists with UploadImageDiffCallback. Each holder receives this adapter,
 * so a row tap reaches onItemClicked.
 */
package app.upload.image

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache2.AdapterViewHolder
import app.cache2.BaseListAdapter
import app.chat3.ItemClickListener
import com.cyridex.feature_image_upload.databinding.ItemUploadImageActionBinding

class UploadImageActionAdapter(
    val onItemClicked: ItemClickListener,
) : BaseListAdapter(UploadImageDiffCallback) {

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        (holder as? UploadImageActionViewHolder)?.binding?.apply {
            // Every item must be an UploadImageActionItem, because this cast is unchecked.
            val item = getItem(position) as UploadImageActionItem
            title.text = item.prompt.title
            subtitle.text = item.prompt.subtitle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder = UploadImageActionViewHolder(
        binding = ItemUploadImageActionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        adapter = this
    )
}
