/*
 * Navigation directions to the rename-chat bottom sheet, passing the chat id in the arguments
 * bundle under the key "chatId".
 */
package app.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyridex.feature_history.R

data class OpenRenameChatAction(
    val chatId: String,
) : NavDirections {
    override val actionId: Int = R.id.action_historyFragment_to_renameChatBottomSheetFragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                this.putString("chatId", chatId)
            }

    override fun toString(): String = "OpenRenameChat(chatId=$chatId)"
}
