/*
 * Runs a chat-history screen. On creation it checks whether a premium banner is needed and then
 * loads chats, sorting them newest first and turning them into list items with formatted dates.
 * User gestures either send one-shot actions, such as navigating or showing a menu or dialog, or,
 * after a confirmed delete or a rename, run work on the IO dispatcher and reload the list. Every
 * state change goes through reduceState, which builds each new state as a copy of the old one.
 */
package com.cyridex.feature_history.presentation

import analytics.HistoryAnalytics
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_open_ai.client.ChatSummary
import app.system.DateFormatFactory
import event.OneTimeEvent
import history.DeleteAllChatsUseCase
import history.DeleteChatUseCase
import history.GetHistoryUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import premium.CheckPremiumBannerRequiredUseCase

internal class HistoryViewModel(
    private val analyticsAdapter: HistoryAnalytics,
    dateFormatProvider: DateFormatFactory,
    private val getHistoryUseCase: GetHistoryUseCase,
    private val deleteChatUseCase: DeleteChatUseCase,
    private val deleteAllChatsUseCase: DeleteAllChatsUseCase,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<HistoryViewModel.HistoryViewState, HistoryViewModel.HistoryViewAction>() {

    /**
     * The pattern puts the day first and uses a 24-hour clock. It is created once and reused for
     * every item that mapToChatItem formats.
     */
    private val dateFormat = dateFormatProvider.create("dd.MM.yyyy HH:mm")

    override fun onScreenCreated() {
        super.onScreenCreated()
        // Both steps run one after the other in the same coroutine, so the banner flag is set
        // before the first list arrives.
        viewModelScope.launch(dispatcherIo) {
            checkBanner()
            loadHistory()
        }
    }

    override fun createInitialState() = HistoryViewState()

    fun onChatClicked(chatItem: HistoryItem.ChatHistoryItem) {
        sendAction(HistoryViewAction.NavigateToChatAction(chatItem.id))
    }

    fun onItemMenuChoice(chatId: String, choice: ItemMenuChoice) {
        viewModelScope.launch(dispatcherIo) {
            analyticsAdapter.trackItemMenuChoice(choice.analyticsName())
            // Waits 200 ms after tracking the choice before it sends the dialog action for that
            // chat.
            delay(200L)
            when (choice) {
                ItemMenuChoice.RENAME -> sendAction(HistoryViewAction.ShowRenameDialogAction(chatId))
                ItemMenuChoice.DELETE -> sendAction(HistoryViewAction.ShowDeleteDialogAction(chatId))
            }
        }
    }

    fun onDeleteConfirmed(chatId: String) {
        viewModelScope.launch(dispatcherIo) {
            deleteChatUseCase.execute(chatId)
            analyticsAdapter.trackChatDeleted()
            // Reloading after the delete makes both items and emptyResultVisible reflect the
            // removed chat.
            loadHistory()
        }
    }

    fun onChatRenamed() {
        viewModelScope.launch(dispatcherIo) {
            loadHistory()
        }
    }

    fun onItemLongClicked(chatItem: HistoryItem.ChatHistoryItem) {
        analyticsAdapter.trackItemLongClick()
        sendAction(HistoryViewAction.ShowItemMenuAction(chatItem.id))
    }

    fun onNewChatClicked() {
        analyticsAdapter.trackNewChatClick()
        // A null chatId is what this path sends, unlike onChatClicked, which passes the item's id.
        sendAction(HistoryViewAction.NavigateToChatAction(chatId = null))
    }

    fun onDeleteAllClicked() {
        analyticsAdapter.trackDeleteAllClick()
        sendAction(HistoryViewAction.ShowDeleteAllDialogAction)
    }

    fun onDeleteAllConfirmed() {
        viewModelScope.launch(dispatcherIo) {
            deleteAllChatsUseCase.execute()
            analyticsAdapter.trackAllChatsDeleted()
            loadHistory()
        }
    }

    suspend fun loadHistory() {
        // Sorts newest first: chats created at times 10 and 20 come out in the order 20, 10.
        val chats = getHistoryUseCase.execute()
            .sortedByDescending { it.createdAt }
            .map { chatSummary -> mapToChatItem(chatSummary) }
        // emptyResultVisible depends only on the chat list, so an empty history still shows it
        // even when the banner is visible.
        reduceState { oldState ->
            oldState.copy(
                items = chats,
                emptyResultVisible = chats.isEmpty(),
            )
        }
    }

    fun mapToChatItem(chatSummary: ChatSummary): HistoryItem.ChatHistoryItem {
        return HistoryItem.ChatHistoryItem(
            id = chatSummary.id,
            title = chatSummary.title,
            date = dateFormat.format(chatSummary.createdAt),
        )
    }

    private suspend fun checkBanner() {
        val bannerRequired = checkPremiumBannerRequiredUseCase.execute()
        reduceState { oldState ->
            oldState.copy(
                premiumBannerVisible = bannerRequired,
                // Scroll to the top only when the banner has just appeared
                scrollTop = OneTimeEvent.of(bannerRequired && !oldState.premiumBannerVisible),
            )
        }
    }

    /**
     * These actions are one-time commands sent through sendAction, kept apart from the persistent
     * view state.
     */
    sealed class HistoryViewAction : Action {
        data class NavigateToChatAction(val chatId: String?) : HistoryViewAction()
        data class ShowRenameDialogAction(val chatId: String) : HistoryViewAction()
        data class ShowDeleteDialogAction(val chatId: String) : HistoryViewAction()
        data class ShowItemMenuAction(val chatId: String) : HistoryViewAction()
        data object ShowDeleteAllDialogAction : HistoryViewAction()
    }

    data class HistoryViewState(
        private val items: List<HistoryItem> = emptyList(),
        val premiumBannerVisible: Boolean = false,
        val scrollTop: OneTimeEvent<Boolean> = OneTimeEvent.of(false),
        val emptyResultVisible: Boolean = false,
    ) : BaseViewModel.State {

        /**
         * This value and displayedItems are computed once, when each instance is built. Because
         * every update creates a new copy, they always match that copy's fields. hasItems ignores
         * the banner entry.
         */
        val hasItems: Boolean = items.isNotEmpty()

        // The premium banner, when visible, is shown before the chats
        val displayedItems: List<HistoryItem> =
            if (premiumBannerVisible) listOf(HistoryItem.PremiumBannerItem()) + items else items
    }
}
