package whatsnew.ui

import androidx.recyclerview.widget.DiffUtil
import whatsnewmodel.ChatFlow

object WhatsNewDiffCallback : DiffUtil.ItemCallback<ChatFlow>() {
    override fun areItemsTheSame(oldItem: ChatFlow, newItem: ChatFlow): Boolean {
        // Items are compared by equality, so each flow value counts as one stable item across
        // updates.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ChatFlow, newItem: ChatFlow): Boolean {
        // Only the ordinal is compared, so two items with the same ordinal are treated as
        // unchanged.
        return oldItem.ordinal == newItem.ordinal
    }
}
