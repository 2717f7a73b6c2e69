/*
 * Holds the rename sheet's state and turns UI events into state changes and one-off actions. On
 * creation it reads chatId from the saved state, fetches a suggested name on the given dispatcher,
 * and stores it as both the original and the editable name. Edits replace name, OK runs
 * applyRename, close emits CloseAction, and the fragment consumes actions through
 * collectRenameEvents.
 */
package com.cyridex.feature_rename_chat.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import analytics.AnalyticsManager
import com.cyridex.lib_base.presentation.BaseViewModel
import renamechat.GetChatNameUseCase
import renamechat.RenameChatUseCase

class RenameChatViewModel(
    private val savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsManager,
    private val nameSuggester: GetChatNameUseCase,
    val chatRepository: RenameChatUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<RenameChatViewModel.RenameChatViewState, RenameChatViewModel.RenameChatAction>() {

    /**
     * Lazy, so a missing chatId throws only on first access, inside the init coroutine.
     */
    private val args by lazy {
        RenameChatBottomSheetFragmentArgs(requireNotNull(savedStateHandle.get<String>("chatId")))
    }

    override val initialState: RenameChatViewState
        get() = RenameChatViewState()

    init {
        viewModelScope.launch(dispatcher) {
            val chatId = args.chatId
            val suggestedName = nameSuggester.getChatName(chatId)
            reduceState {
                it.copy(
                    chatId = chatId,
                    originalName = suggestedName,
                    name = suggestedName,
                )
            }
        }
    }

    fun onNameChanged(name: String) {
        reduceState { it.copy(name = name) }
    }

    fun onOkClicked() {
        viewModelScope.launch(dispatcher) { applyRename() }
    }

    fun onCloseClicked() {
        sendAction(RenameChatAction.CloseAction)
    }

    /** Hands each action to the sheet until the collecting coroutine ends. */
    suspend fun collectRenameEvents(fragment: RenameChatBottomSheetFragment) {
        actionFlow.collect(RenameChatEventCollector(fragment))
    }

    data class RenameChatViewState(
        val chatId: String = "",
        val originalName: String = "",
        val name: String = "",
    ) : BaseViewModel.ViewState {

        /**
         * Computed once per instance, and each copy builds a new one. For example, with
         * originalName "Trip", name "Trip" gives false, "" gives false and "Trips" gives true.
         */
        val hasChanges: Boolean = name.isNotEmpty() && name != originalName
    }

    sealed class RenameChatAction : BaseViewModel.Action {

        data object CloseAction : RenameChatAction()
        data object ProceedAction : RenameChatAction()
    }
}
