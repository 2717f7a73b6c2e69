/*
 * Builds the chat-history screen state and turns user taps into one-off actions. History loads on
 * the IO dispatcher and is flattened from date groups into one list of headers and chat rows.
 * onStart also refreshes the free-messages counter and badge after the history. Positions from
 * clicks index into the current list, so header rows and stale positions are ignored. A delete or
 * rename is never patched into the list; the whole history is loaded again instead.
 */
package app.history

import androidx.lifecycle.viewModelScope
import analytics10.AnalyticsAdapter
import app.chat.usecase.ChatHistoryGrouper
import app.chat.usecase.DeleteChatUseCase
import com.cyridex.lib_base.presentation.BaseViewModel
import app.system.DateFormatFactory
import domain.tasks.FreeMessagesCount
import freemessages.CheckFreeMessagesBadgeRequired
import freemessages.FreeMessagesInteractor
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    dateFormatProvider: DateFormatFactory,
    private val getGroupedHistoryUseCase: ChatHistoryGrouper,
    private val deleteChatUseCase: DeleteChatUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val checkFreeMessagesBadgeRequired: CheckFreeMessagesBadgeRequired,
    private val freeMessagesInteractor: FreeMessagesInteractor,
) : BaseViewModel<HistoryViewState, HistoryAction>() {

    /**
     * Coroutines on dispatcherIo share this one instance, and SimpleDateFormat is not thread-safe,
     * so each format call below locks on it.
     */
    private val dateFormat: SimpleDateFormat = dateFormatProvider.createDateFormat("dd.MM.yyyy HH:mm")

    override fun onLoad() {
        viewModelScope.launch(dispatcherIo) {
            loadHistory()
        }
    }

    /**
     * Until onStart loads real values, the list is empty, the badge is hidden and the count shows
     * zero remaining, not infinite.
     */
    override val initialState: HistoryViewState
        get() = HistoryViewState(
            items = emptyList(),
            emptyResultVisible = false,
            isFreeMessagesBadgeVisible = false,
            numberFreeMessages = FreeMessagesCount(
                remaining = 0,
                isInfinity = false
            )
        )

    /**
     * For example, two groups holding 2 and 1 chats give five items: header 0, chat, chat, header
     * 1, chat.
     */
    private suspend fun loadHistory() {
        val groupedChats = getGroupedHistoryUseCase.groupChatsByDate()
        // Each group becomes a header (with its group index) followed by its chats
        val historyItems = groupedChats.flatMapIndexed { index, updateItem ->
            updateItem
                .chats
                .map { ChatItem(
                    chatId = it.chatId,
                    name = it.name,
                    formattedDate = synchronized(dateFormat) { dateFormat.format(Date(it.updated)) },
                    isTranslator = it.isTranslator,
                    isAssistant = it.isAssistant
                ) }
                .let { listOf(GroupHeaderItem(updateItem.groupTitle, index)) + it }
        }

        // Only items is replaced, so the empty-result flag and badge fields keep their current
        // values.
        reduceState {
            it.copy(items = historyItems)
        }
    }

    fun onStart() {
        viewModelScope.launch(dispatcherIo) {
            loadHistory()
            // Both steps run one after the other in the same coroutine, so the history is always
            // in place before the badge is updated.
            loadFreeMessages()
        }
    }

    /** The toolbar's counter: the free messages left, shown while the badge is required. */
    private suspend fun loadFreeMessages() {
        // The refresh runs before the badge check and before the counter value is read.
        freeMessagesInteractor.refreshCounter()
        val visible = checkFreeMessagesBadgeRequired()
        reduceState {
            // Only remaining comes from the counter; isInfinity keeps its earlier value, which is
            // false from the initial state.
            it.copy(
                isFreeMessagesBadgeVisible = visible,
                numberFreeMessages = it.numberFreeMessages.copy(remaining = freeMessagesInteractor.observeCounter().value),
            )
        }
    }

    /** A new chat: the chat screen opens with no chat id. */
    fun onNewChatClick() {
        analyticsAdapter.logEvent("history_new_chat_tap")
        // The third argument is false here, while onItemClick passes the chat's isAssistant flag.
        sendAction(NavigateToChatAction(null, "history", false))
    }

    fun onFreeMessagesClick() {
        analyticsAdapter.logEvent("messages_badge_tap")
        sendAction(OpenFreeMessagesTutorialAction)
    }

    fun onDismissEmptyResultView() {
        reduceState { it.copy(emptyResultVisible = false) }
    }

    /** The history has no filters to clear: the empty result closes and the whole history loads again. */
    fun onClearFiltersClick() {
        onDismissEmptyResultView()
        viewModelScope.launch(dispatcherIo) { loadHistory() }
    }

    fun onItemClick(position: Int) {
        // In the five-item example, positions 0 and 3 are headers, so they send nothing, and
        // neither does any position outside the list.
        val item = viewState.value.items.getOrNull(position) as? ChatItem ?: return
        sendAction(NavigateToChatAction(item.chatId, "history", item.isAssistant))
    }

    fun onMenuClick(position: Int) {
        // This is the same guard as onItemClick, so only chat rows open a menu.
        val item = viewState.value.items.getOrNull(position) as? ChatItem ?: return
        sendAction(ShowItemMenuAction(item.chatId))
    }

    /**
     * The 200 ms wait lets the item menu close before a rename or delete dialog opens.
     */
    fun onChoiceSelected(chatId: String, choice: Choice) {
        viewModelScope.launch(dispatcherIo) {
            // The event type is the enum name in lower case, for example RENAME becomes "rename".
            analyticsAdapter.logEvent("select_action_history_chat", "type" to choice.name.lowercase())
            delay(200L)
            when (choice) {
                Choice.RENAME -> sendAction(ShowRenameDialogAction(chatId))
                Choice.DELETE -> sendAction(ShowDeleteDialogAction(chatId))
            }
        }
    }

    /**
     * History is reloaded only after the delete call returns.
     */
    fun onDeleteConfirmed(chatId: String) {
        viewModelScope.launch(dispatcherIo) {
            // This call has no try block, so if it throws, the analytics event and the reload are
            // skipped.
            deleteChatUseCase.deleteChat(chatId)
            analyticsAdapter.logEvent("history_delete")
            loadHistory()
        }
    }

    fun onChatRenamed() {
        // Reloading the whole history rebuilds the renamed chat's row.
        viewModelScope.launch(dispatcherIo) {
            loadHistory()
        }
    }
}
