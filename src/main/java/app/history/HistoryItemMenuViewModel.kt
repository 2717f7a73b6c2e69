package app.history

import com.cyridex.lib_base.presentation.BaseViewModel

/** The choices of a chat's menu in the history list. */
enum class Choice { RENAME, DELETE }

object HistoryItemMenuViewState : BaseViewModel.ViewState

sealed class HistoryItemMenuAction : BaseViewModel.Action

data object ItemMenuCloseAction : HistoryItemMenuAction()

/** A chat's menu: rename, delete or close. */
class HistoryItemMenuViewModel : BaseViewModel<HistoryItemMenuViewState, HistoryItemMenuAction>() {
    override val initialState = HistoryItemMenuViewState

    fun onRenameButtonClick() = sendAction(ChoiceAction(Choice.RENAME))

    fun onDeleteButtonClick() = sendAction(ChoiceAction(Choice.DELETE))

    fun onCloseButtonClick() = sendAction(ItemMenuCloseAction)
}
