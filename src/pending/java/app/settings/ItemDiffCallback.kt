/*
 * Compares RecyclerView list items by ordinal. Type 0 treats both items as SettingItem and any
 * other type treats them as SocialNetworkSpan. SETTING and SOCIAL are the two shared instances.
 */
package app.settings

import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback(private val type: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * The casts throw if the list holds items of the other type, so each adapter must use the
     * matching instance.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> {
                (oldItem as SettingItem).ordinal == (newItem as SettingItem).ordinal
            }

            else -> {
                (oldItem as SocialNetworkSpan).ordinal == (newItem as SocialNetworkSpan).ordinal
            }
        }
    }

    /**
     * Contents are also compared by ordinal only, so two items with the same ordinal never count
     * as changed.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> {
                (oldItem as SettingItem).ordinal == (newItem as SettingItem).ordinal
            }

            else -> {
                (oldItem as SocialNetworkSpan).ordinal == (newItem as SocialNetworkSpan).ordinal
            }
        }
    }

    companion object {
        val SETTING: ItemDiffCallback = ItemDiffCallback(0)
        val SOCIAL: ItemDiffCallback = ItemDiffCallback(1)
    }
}
