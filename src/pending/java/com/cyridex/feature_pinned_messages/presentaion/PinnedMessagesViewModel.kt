package com.cyridex.feature_pinned_messages.presentaion

import analytics.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.launch
import markdown.MarkdownParser
import pinned.ClearPinnedMessagesUseCase
import pinned.GetPinnedMessagesUseCase

class PinnedMessagesViewModel(
    private val getPinnedMessagesUseCase: GetPinnedMessagesUseCase,
    private val clearPinnedMessagesUseCase: ClearPinnedMessagesUseCase,
    private val markdownParser: MarkdownParser,
    private val analyticsAdapter: AnalyticsAdapter,
) : BaseViewModel<PinnedMessagesViewModel.ViewState, PinnedMessagesViewModel.Action>() {

    override fun getInitialState(): ViewState = ViewState()

    override fun onScreenCreated() {
        super.onScreenCreated()

        viewModelScope.launch {
            val pinnedMessages = getPinnedMessagesUseCase()
                .mapNotNull { it.toPinnedItem() }

            reduceState {
                // Replaces the whole list, so a repeated load overwrites rather than appends.
                it.copy(items = pinnedMessages)
            }
        }
    }

    private fun Message.toPinnedItem(): ChatSettingsSavedState? {
        // Only user requests and bot answers can be pinned items; every other message kind maps to
        // null and is dropped by mapNotNull, so an empty list here yields the empty state.
        return when (this) {
            is Message.UserRequest -> ChatSettingsSavedState.UserRequestItem(message = this)
            is Message.BotAnswer -> ChatSettingsSavedState.BotAnswerItem(
                message = this,
                parsedMarkdown = markdownParser.parse(text()).render(),
            )
            is Message.SystemRequest,
            is Message.OperationAnswer,
            is Message.WebSourcesAnswer,
            is Message.AnalyticsAnswer,
            is Message.FileMessage,
            -> null
        }
    }

    fun onPinnedItemClick(pinnedItem: ChatSettingsSavedState) {
        analyticsAdapter.trackPinnedItemClick()

        sendAction(Action.BackToChatAction(pinnedItem.message))
    }

    fun onUnpinAllClick() {
        analyticsAdapter.trackUnpinAllClick()

        // Unpinning needs confirmation; nothing is cleared until onUnpinAllConfirmed runs.
        sendAction(Action.ShowUnpinAllAlertAction)
    }

    fun onUnpinAllConfirmed() {
        viewModelScope.launch {
            analyticsAdapter.trackUnpinAllConfirmed()

            clearPinnedMessagesUseCase()

            // The list is cleared locally after the use case returns instead of being reloaded; if
            // clearing throws, this step is skipped and the old items stay shown.
            reduceState {
                it.copy(items = emptyList())
            }
        }
    }

    sealed class Action : BaseViewModel.Action {
        data class BackToChatAction(val message: Message) : Action()
        data object ShowUnpinAllAlertAction : Action()
    }

    data class ViewState(
        val items: List<ChatSettingsSavedState> = emptyList(),
    ) : BaseViewModel.ViewState {

        /**
         * Computed once from items at construction; each copy(items = ...) builds a new state, so
         * these flags follow the list without being recomputed in place.
         */
        val isEmpty: Boolean = items.isEmpty()
        val isNotEmpty: Boolean = items.isNotEmpty()
    }
}
