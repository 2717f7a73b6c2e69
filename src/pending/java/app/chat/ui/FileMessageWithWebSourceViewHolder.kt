/*
 * Binds a file message row that has web sources. Clicks anywhere on the card go to a ClickListener
 * created with code 13, the adapter and this holder, and the source list uses a FileActionAdapter
 * built from chat.onFileActionClicked.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import app.prompts.list.ClickListener
import app.chat.prompts.FileActionAdapter
import com.cyridex.feature_chat.databinding.ItemFileMessageWithWebSourceBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class FileMessageWithWebSourceViewHolder(
    chat: ChatAdapter,
    val binding: ItemFileMessageWithWebSourceBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val clickListener = ClickListener(13, chat, this)
        with(binding) {
            cardView.setOnClickListener(clickListener)
            sourceList.adapter = FileActionAdapter(chat.onFileActionClicked)
        }
    }
}
