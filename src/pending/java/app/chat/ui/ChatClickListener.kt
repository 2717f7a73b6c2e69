/*
 * Routes clicks to a ChatAdapter handler chosen by the kind fixed at construction: 0 and 1 pass
 * false or true to onFollowUpSettingsButtonClicked, 2 to 4 go to the badge and stop handlers, and
 * any other value goes to onUnsentMessageClicked.
 */
package app.chat.ui

import android.view.View
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

internal class ChatClickListener(
    private val chat: ChatAdapter,
    private val kind: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        return when (kind) {
            0 -> chat.onFollowUpSettingsButtonClicked(false)
            1 -> chat.onFollowUpSettingsButtonClicked(true)
            2 -> chat.onChatSettingsBadgeClicked()
            3 -> chat.onImageSettingsBadgeClicked()
            4 -> chat.onStopSearchClicked()
            else -> chat.onUnsentMessageClicked()
        }
    }
}
