/*
 * Tells the list differ how to compare source links: items match when the whole items are equal,
 * and contents match when their web source URLs are equal.
 */
package app.chat.sourcelink

import app.tasks.DiffItemCallback

object SourceLinkDiffCallback : DiffItemCallback<SourceLinkItem>() {

    override fun areItemsTheSame(oldItem: SourceLinkItem, newItem: SourceLinkItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SourceLinkItem, newItem: SourceLinkItem): Boolean {
        return oldItem.webSource.url == newItem.webSource.url
    }
}
