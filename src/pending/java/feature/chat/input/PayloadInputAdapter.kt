/*
 * Shows chat-input attachments, images and files, as rows with delete buttons that report through
 * onDeleteItemClicked. c maps each item class to a layout id, and e takes that id back as the view
 * type to build the matching holder. d then fills the holder from the item's processing state. The
 * diff callback keeps a file on one row while it finishes processing.
 */
package feature.chat.input

import Eb.B_2
import Eb.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.theme.DiffCallback
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.databinding.ItemFileInputPayloadBinding
import com.cyridex.feature_chat.databinding.ItemImageInputPayloadBinding
import com.bumptech.glide.Glide
import u3.D_2
import u3.f0_2

class PayloadInputAdapter(
    val onDeleteItemClicked: (item: InputPayloadItem) -> Unit,
) : D_2<InputPayloadItem, f0_2>(diffCallback) {

    /**
     * The when has no else, so it must cover every InputPayloadItem subtype, and a new subtype
     * needs a layout here.
     */
    override fun c(position: Int): Int {
        return when (f(position)) {
            is ImageInputPayloadItem -> R.layout.item_image_input_payload
            is FileInputPayloadItem -> R.layout.item_file_input_payload
        }
    }

    override fun e(parent: ViewGroup, viewType: Int): f0_2 {
        // viewType is the layout id that c returned; any other value gets an empty placeholder
        // holder.
        return when (viewType) {
            R.layout.item_image_input_payload -> ImageInputPayloadViewHolder(
                adapter = this,
                binding = ItemImageInputPayloadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            R.layout.item_file_input_payload -> FileInputPayloadViewHolder(
                adapter = this,
                binding = ItemFileInputPayloadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            else -> PlaceholderViewHolder(view = View(parent.context))
        }
    }

    override fun d(holder: f0_2, position: Int) {
        when (val item = f(position)) {
            is ImageInputPayloadItem -> {
                // If the holder is of a different type, it is left unbound rather than cast.
                if (holder is ImageInputPayloadViewHolder) {
                    holder.viewBinding.apply {
                        // When isVisible is false the view is GONE, so the spinner takes no space
                        // once processing ends.
                        progressBar.isVisible = item.isProcessing
                        // Loads processedUri rather than originalUri, applying h_2 and then B_2
                        // with the holder's cached radius.
                        Glide.with(imageView)
                            .load(item.processedUri)
                            .transform(
                                h_2(),
                                B_2(holder.cornerRadiusPx),
                            )
                            .into(imageView)
                    }
                }
            }

            is FileInputPayloadItem -> {
                if (holder is FileInputPayloadViewHolder) {
                    holder.viewBinding.apply {
                        fileNameTextView.text = item.baseName
                        fileTypeTextView.text = item.extension
                        // Hidden when the extension is blank, as for a name that ends in a dot,
                        // such as "notes.".
                        fileTypeTextView.isVisible = item.extension.isNotBlank()
                        // isInvisible keeps the spinner's space, so the row does not reflow when
                        // processing ends.
                        progressBar.isInvisible = !item.isProcessing
                        // The file icon appears only after processing; until then the image is
                        // cleared.
                        imageView.setImageDrawable(
                            if (item.isProcessing) {
                                null
                            } else {
                                i1.a_2.getDrawable(root.context, R.drawable.f_file)
                            },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * areContentsTheSame uses data class equality, so a change to any constructor property,
         * such as tokens, rebinds the row.
         */
        private val diffCallback = DiffCallback(
            areItemsTheSame = { oldItem: InputPayloadItem, newItem: InputPayloadItem ->
                when {
                    // Images keep their identity through withProcessedUri because the copy leaves
                    // originalUri unchanged.
                    oldItem is ImageInputPayloadItem && newItem is ImageInputPayloadItem -> {
                        oldItem.originalUri == newItem.originalUri
                    }

                    oldItem is FileInputPayloadItem && newItem is FileInputPayloadItem -> {
                        when {
                            !oldItem.isProcessing && !newItem.isProcessing -> {
                                oldItem.textId == newItem.textId
                            }

                            else -> {
                                // If either side is still processing, for example textId null and
                                // then "t1" for the same fileUri, the Uris match and the row
                                // updates in place.
                                oldItem.fileUri == newItem.fileUri
                            }
                        }
                    }

                    else -> {
                        false
                    }
                }
            },
            areContentsTheSame = { oldItem: InputPayloadItem, newItem: InputPayloadItem ->
                oldItem == newItem
            },
        )

        // Item bound to the holder, or null when its position is outside the current list.
        fun findItemForHolder(adapter: PayloadInputAdapter, holder: f0_2) =
            holder.b().takeIf { it in 0..<adapter.a() }?.let(adapter::f)
    }
}
