/*
 * Chat action that names a chat by id and says whether it is an assistant chat.
 */
package chat.action

data class OpenChatAction(
    val chatId: String,
    val isAssistant: Boolean,
) : ChatAction()
