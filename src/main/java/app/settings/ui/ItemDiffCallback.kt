/*
 * Gives RecyclerView's DiffUtil the item comparisons for the two settings lists, and picks the
 * item type from an integer kind. The adapters share the two prebuilt instances held in the
 * companion object.
 */
package app.settings.ui

import androidx.recyclerview.widget.DiffUtil
import com.cyridex.feature_settings.presentation.SettingItem
import com.cyridex.feature_settings.presentation.SocialNetworkItem

class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Kind 0 compares items as SettingItem. Every other kind falls to the SocialNetworkItem
        // cast, and an item of the wrong type throws ClassCastException.
        return when (kind) {
            SETTING_ITEM_KIND -> (oldItem as SettingItem).ordinal == (newItem as SettingItem).ordinal
            else -> (oldItem as SocialNetworkItem).ordinal == (newItem as SocialNetworkItem).ordinal
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            // This is the same ordinal test as areItemsTheSame, so an item that keeps its ordinal
            // is never rebound.
            SETTING_ITEM_KIND -> (oldItem as SettingItem).ordinal == (newItem as SettingItem).ordinal
            else -> (oldItem as SocialNetworkItem).ordinal == (newItem as SocialNetworkItem).ordinal
        }
    }

    companion object {
        private const val SETTING_ITEM_KIND = 0
        private const val SOCIAL_NETWORK_ITEM_KIND = 1

        val SETTING_ITEM: ItemDiffCallback = ItemDiffCallback(SETTING_ITEM_KIND)
        val SOCIAL_NETWORK_ITEM: ItemDiffCallback = ItemDiffCallback(SOCIAL_NETWORK_ITEM_KIND)
    }
}
