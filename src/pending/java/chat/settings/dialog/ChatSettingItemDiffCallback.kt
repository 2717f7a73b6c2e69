/*
 * Tells list diffing which rows match and whether they changed; both methods cast to
 * ChatSettingItem, so other item types throw.
 */
package chat.settings.dialog

import app.tasks.DiffItemCallback

internal object ChatSettingItemDiffCallback : DiffItemCallback() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as ChatSettingItem; newItem as ChatSettingItem
        // Rows count as the same row when their settings share an id.
        return oldItem.chatSetting.id == newItem.chatSetting.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as ChatSettingItem; newItem as ChatSettingItem
        return oldItem == newItem
    }
}
