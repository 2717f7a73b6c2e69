/*
 * Pairs one chat setting with whether it is currently selected.
 */
package chat.settings.dialog

import app.identity.Identified

internal data class ChatSettingItem(
    val chatSetting: Identified,
    val selected: Boolean,
)
