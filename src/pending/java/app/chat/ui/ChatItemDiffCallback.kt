/*
 * Tells DiffUtil that two chat items are the same entry when their ids match, and unchanged only
 * when they are fully equal.
 */
package app.chat.ui

import androidx.recyclerview.widget.DiffUtil

object ChatItemDiffCallback: DiffUtil.ItemCallback<ChatItem>() {

    override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
        return oldItem.id == newItem.id
    }
}
