/*
 * Lists the navigation requests a chat screen can receive; an unrecognized request maps to its own
 * action, and only category and chat openings carry data.
 */
package unnamed

internal sealed class ChatAction {
    data object UnrecognizedAction : ChatAction()

    data object OpenHistoryAction : ChatAction()

    data class OpenCategoryAction(val categoryId: Long) : ChatAction()

    /**
     * Image upload is off unless the caller asks for it.
     */
    data class OpenChatAction(val chatId: String, val isAssistant: Boolean, val isImageUpload: Boolean = false) : ChatAction()

    data object OpenEmptyChatAction : ChatAction()

    data object OpenMainScreenAction : ChatAction()

    data object OpenPromoAction : ChatAction()

    data object OpenVoiceInputAction : ChatAction()
}
