/*
 * Builds a reducer. With kind 0 it casts previous to ChatViewState and updates translateFrom and
 * translateTo. Any other kind ignores previous and returns a new RenameChatViewState.
 */
package app.chat3

import app.chat.rename.RenameChatViewState

class ChatTitleUpdate(
    private val chatId: String,
    private val title: String,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(previous: Any?): Any? = when(kind) {
        0 -> (previous as ChatViewState).let { prev ->
            val same = prev.translateFrom == chatId && prev.translateTo == title
            // The same instance is returned when both values already match.
            if (same) prev else prev.copy(translateFrom = chatId, translateTo = title)
        }
        else -> RenameChatViewState(chatId, title, title)
    }
}
