/*
 * Handles a chosen chat-history action for one item. It logs the action's type to analytics and
 * waits 200 ms. It then either asks the view model to show a rename or delete dialog, or sets the
 * item's chat flag in the data source and reloads the chat list.
 */
package unnamed

class SelectActionCoroutine {
    private val viewModel: ChatHistoryViewModel
    private val action: ChatHistoryAction
    private val itemId: String

    suspend operator fun invoke() {
        viewModel.analytics.logEvent(
            "select_action_history_chat",
             *arrayOf(Pair("type", action.analyticsType))
        )

        CoroutineDelay.suspendFor(200L)

        // Branches on the action's enum position. 0 shows the rename dialog and 1 shows the delete
        // dialog, and both return without reloading. 2 sets the flag to true and 3 sets it to
        // false. Any other ordinal throws.
        when (action.ordinal) {
            0 -> {
                viewModel.sendAction(ChatHistoryViewModel.ViewAction.ShowRenameDialogAction(itemId))
                return
            }
            1 -> {
                viewModel.sendAction(ChatHistoryViewModel.ViewAction.ShowDeleteDialogAction(itemId))
                return
            }
            2 -> {
                ((viewModel.chatRepository as ChatRepositoryImpl).dataSource as ChatDataSource).updateChatFlag(itemId, true)
            }
            3 -> {
                ((viewModel.chatRepository as ChatRepositoryImpl).dataSource as ChatDataSource).updateChatFlag(itemId, false)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Only the two flag actions reach this reload, so the list shows the changed flag.
        ChatHistoryViewModel.reloadChats(viewModel)
    }

    constructor(viewModel: ChatHistoryViewModel, action: ChatHistoryAction, itemId: String) {
        this.viewModel = viewModel
        this.action = action
        this.itemId = itemId
    }
}
