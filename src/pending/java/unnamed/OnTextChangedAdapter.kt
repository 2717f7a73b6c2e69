/*
 * Passes new text into the rename-chat view state when it differs from the current text, and is
 * used as a one-argument function. The whole state is replaced with a copy that keeps chatId and
 * originalText and carries the new text.
 */
package unnamed

import com.cyridex.feature_rename_chat.presentation.RenameChatViewModel

class OnTextChangedAdapter(private val receiver: RenameChatViewModel) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        val text = p0
        val renameChatViewModel = this.receiver
        if ((renameChatViewModel.getUiState().value as com.cyridex.feature_rename_chat.presentation.RenameChatViewModel.RenameChatViewState).text.equals(text) == false) {
            val viewState = renameChatViewModel.getMutableState()
            var current: Any?
            var expected: com.cyridex.feature_rename_chat.presentation.RenameChatViewModel.RenameChatViewState
            // Retries because another writer may change the state between the read and
            // compareAndSet; each pass rebuilds the copy from the newest value.
            do {
                current = viewState.value
                expected = (current as com.cyridex.feature_rename_chat.presentation.RenameChatViewModel.RenameChatViewState)
            } while (viewState.compareAndSet(current, com.cyridex.feature_rename_chat.presentation.RenameChatViewModel.RenameChatViewState(
                        expected.chatId, expected.originalText, text)) == false)
        }
        return
    }
}
