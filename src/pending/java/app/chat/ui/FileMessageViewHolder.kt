/*
 * Binds a file message row. Clicks on the size text go to a ClickListener created with code 12,
 * the adapter and this holder, and the file list uses a FileActionAdapter built from
 * chat.onFileActionClicked.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import app.prompts.list.ClickListener
import app.chat.prompts.FileActionAdapter
import com.cyridex.feature_chat.databinding.ItemFileMessageBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class FileMessageViewHolder(
    chat: ChatAdapter,
    val binding: ItemFileMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val clickListener = ClickListener(12, chat, this)
        with(binding) {
            sizeText.setOnClickListener(clickListener)
            fileList.adapter = FileActionAdapter(chat.onFileActionClicked)
        }
    }
}
