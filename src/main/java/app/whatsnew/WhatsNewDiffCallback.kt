/*
 * Compares WhatsNewItem entries for list diffing.
 */
package app.whatsnew

import app.tasks.DiffItemCallback
import com.cyridex.feature_whats_new.domain.WhatsNewItem

object WhatsNewDiffCallback : DiffItemCallback<WhatsNewItem>() {
    override fun areItemsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem): Boolean {
        // Identity is by reference, so an equal but newly created item counts as different.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem): Boolean {
        // Contents match when ordinals are equal; no other field is compared.
        return oldItem.ordinal == newItem.ordinal
    }
}
