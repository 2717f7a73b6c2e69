package app.history

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.chat.usecase.ChatHistoryGrouper
import app.chat.usecase.DeleteChatUseCase
import app.mvi.base.BaseViewModel
import app.subscription.SubscriptionChecker
import app.system.DateFormatFactory
import assistant.limits.FreeMessagesLimitTracker
import domain.tasks.FreeMessagesCount
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val analyticsAdapter: AnalyticsLogger,
    dateFormatProvider: DateFormatFactory,
    private val getGroupedHistoryUseCase: ChatHistoryGrouper,
    private val deleteChatUseCase: DeleteChatUseCase,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val freeMessagesInteractor: FreeMessagesLimitTracker,
    private val dispatcherIo: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Built once per view model, so every chat timestamp is formatted with the same pattern, e.g.
     * 05.03.2024 14:07.
     */
    private val dateFormat: SimpleDateFormat = dateFormatProvider.createDateFormat("dd.MM.yyyy HH:mm")

    /**
     * Both loads run on dispatcherIo in viewModelScope, so they are cancelled when the view model
     * is cleared.
     */
    override fun onExit() {
        viewModelScope.launch(dispatcherIo) {
            loadHistory()
        }
        // The collected values are discarded, so this flow never changes the badge or the free
        // message count.
        viewModelScope.launch(dispatcherIo) {
            freeMessagesInteractor.observeFreeMessages()
                .collect {
                }
        }
    }

    /**
     * Starts with no items and a hidden empty-result message, so nothing shows before loadHistory
     * finishes.
     */
    override fun createInitialState(): HistoryViewState {
        return HistoryViewState(
            items = emptyList(),
            emptyResultVisible = false,
            isFreeMessagesBadgeVisible = false,
            numberFreeMessages = FreeMessagesCount(
                remaining = 0,
                isInfinity = false
            )
        )
    }

    private suspend fun loadHistory() {
        // Group order is kept: two groups of 2 and 3 chats give 7 items, header 0, two chats,
        // header 1, three chats.
        val groupedChats = getGroupedHistoryUseCase.groupChatsByDate()
        // Each group becomes a header (with its group index) followed by its chats
        val historyItems = groupedChats.flatMapIndexed { index, updateItem ->
            updateItem
                .chats
                .map { ChatItem(
                    chatId = it.chatId,
                    name = it.name,
                    time = dateFormat.format(Date(it.updated)),
                    isTranslator = it.isTranslator,
                    isAssistant = it.isAssistant
                ) }
                .let { listOf(HistoryGroupHeader(term = updateItem.groupTitle, index)) + it }
        }

        // Only items is replaced; emptyResultVisible is left as it was, even when the history is
        // empty.
        updateState {
            copy(items = historyItems)
        }
    }
}
