package com.cyridex.feature_rename_chat.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsHolder
import unnamed.BaseViewModel
import unnamed.ChatRepositoryProvider
import unnamed.NameSuggester
import unnamed.ViewAction
import unnamed.ViewState

class RenameChatViewModel(
    private val savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsHolder,
    private val nameSuggester: NameSuggester,
    val chatRepository: ChatRepositoryProvider,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<RenameChatViewModel.RenameChatViewState, RenameChatViewModel.RenameChatAction>() {

    private val args by lazy {
        // Lazy, so it is first read inside the init coroutine. A missing "chatId" makes
        // requireNotNull throw there, on the dispatcher.
        RenameChatBottomSheetFragmentArgs(requireNotNull(savedStateHandle.get<String>("chatId")))
    }

    override fun createInitialState(): RenameChatViewState {
        return RenameChatViewState()
    }

    init {
        // Until this finishes, the state keeps empty defaults, so hasChanges stays false.
        viewModelScope.launch(dispatcher) {
            val chatId = args.chatId
            val suggestedName = nameSuggester.suggestName(chatId)
            // Sets both names to the suggestion, overwriting any name typed before it arrives.
            mutableStateFlow.update {
                it.copy(
                    chatId = chatId,
                    originalName = suggestedName,
                    name = suggestedName,
                )
            }
        }
    }

    data class RenameChatViewState(
        val chatId: String = "",
        val originalName: String = "",
        val name: String = "",
    ) : ViewState {

        /**
         * Computed per instance, so every copy recomputes it. With originalName "Trip": "Trip"
         * gives false, "" gives false, "Trips" gives true.
         */
        val hasChanges: Boolean = name.isNotEmpty() && name != originalName
    }

    sealed class RenameChatAction : ViewAction {

        data object CloseAction : RenameChatAction()
        data object ProceedAction : RenameChatAction()
    }
}
