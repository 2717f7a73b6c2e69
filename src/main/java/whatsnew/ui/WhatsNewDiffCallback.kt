/*
 * DiffUtil treats two items as the same only when they are equal, and judges their contents by
 * ordinal alone.
 */
package whatsnew.ui

import androidx.recyclerview.widget.DiffUtil
import unnamed.WhatsNewItem

object WhatsNewDiffCallback : DiffUtil.ItemCallback<WhatsNewItem>() {
    override fun areItemsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem): Boolean {
        return oldItem.ordinal == newItem.ordinal
    }
}
