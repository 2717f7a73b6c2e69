/*
 * Callable bound to a ChatHistoryViewModel as its onItemMenuClick(String) reference. Given a chat
 * id, it logs a tap, finds that chat among the current history entries and asks for the item menu
 * with the entry's pinned flag.
 */
package unnamed

class HistoryMenuClickHandler(boundReceiver: Any?) :
    FunctionReference(
        1,
        boundReceiver,
        ChatHistoryViewModel::class.java,
        "onItemMenuClick",
        "onItemMenuClick(Ljava/lang/String;)V",
        0
    ),
    (String) -> Unit {
    override fun invoke(str: String) {
        val viewModel = receiver as ChatHistoryViewModel
        viewModel.analytics.logEvent("history_chat_action_tap")
        val entry = (viewModel.viewState().value as ChatHistoryViewModel.HistoryState).items
            .filterIsInstance<HistoryItem.ChatEntry>()
            .firstOrNull { it.chatId == str }
        // An id with no matching chat entry still opens the menu, treated as unpinned.
        val isPinned = entry?.isPinned ?: false
        viewModel.sendAction(ChatHistoryViewModel.Action.ShowItemMenu(str, isPinned))
    }
}
