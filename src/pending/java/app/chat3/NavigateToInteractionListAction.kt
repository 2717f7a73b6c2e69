/*
 * Chat action carrying a message item, whether it is the last one, code interpreter presence and
 * chat type.
 */
package app.chat3

import com.cyridex.feature_chat.domain.models.ChatType

data class NavigateToInteractionListAction(
    val chatMessageItem: MessageItem,
    val isLastMessage: Boolean,
    val hasCodeInterpreter: Boolean,
    val chatType: ChatType
) : ChatAction()
