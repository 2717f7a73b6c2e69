/*
 * Builds the state for the chat history screen. On init it loads chat groups from the source on
 * the injected dispatcher, flattens them into header and chat rows, and writes the result into the
 * shared mutable state. Item actions are launched on the same dispatcher and passed to
 * selectAction together with this view model. The nested types hold the screen state and the
 * navigation and dialog actions.
 */
package unnamed

import app.system.DateFormatFactory
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_api_core.client.ChatInfo
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatHistoryViewModel(private val chatRepository: ChatRepository, dateFormatProvider: DateFormatFactory, private val chatsSource: ChatsSource, private val preferences: Preferences, private val analytics: Analytics, private val dispatcher: CoroutineDispatcher) : LifecycleObserverBase() {
    /**
     * The pattern gives day, month, four-digit year and 24-hour time, and this one instance
     * formats every chat timestamp in loadChats.
     */
    private val dateFormat: SimpleDateFormat = dateFormatProvider.createDateFormat("dd.MM.yyyy HH:mm")

    /**
     * The screen starts with no items and the empty message hidden until the first load writes its
     * result.
     */
    override fun initialState(): ViewState = HistoryViewState()

    override fun onInit() {
        viewModelScope.launch(dispatcher) {
            loadChats()
        }
    }

    // Each group yields a header followed by its chats.
    private suspend fun loadChats() {
        val list = mutableListOf<HistoryItem>()
        // This is a zero-based group index passed to each header, and it rises once per group, not
        // per row. For groups A with two chats and B with one, the rows are Header(A,0), chat,
        // chat, Header(B,1), chat.
        var i = 0
        for (chatGroup in chatsSource.getChatGroups()) {
            list.add(HistoryItem.Header(chatGroup.title, i))
            // Date reads updated as epoch milliseconds before it is formatted, and the flags are
            // copied unchanged.
            val arrayList = chatGroup.chats.map { chatInfo: ChatInfo ->
                HistoryItem.Chat(chatInfo.chatId, chatInfo.name, dateFormat.format(Date(chatInfo.updated)), chatInfo.isTranslator, chatInfo.isAssistant, chatInfo.isImageUpload, chatInfo.isPinned)
            }
            list.addAll(arrayList)
            i++
        }
        // The empty flag is true only when no group came back, since every group, even one without
        // chats, adds a header row.
        mutableState.update {
            (it as HistoryViewState).copy(items = list, emptyResultVisible = list.isEmpty())
        }
    }

    /**
     * The launch runs in viewModelScope, so pending work is cancelled when the view model is
     * cleared.
     */
    fun onItemAction(chatId: String, action: ItemAction) {
        viewModelScope.launch(dispatcher) {
            selectAction(this@ChatHistoryViewModel, action, chatId)
        }
    }

    /**
     * emptyResultVisible defaults to false so the empty message stays hidden before loading ends.
     */
    data class HistoryViewState(
        val items: List<HistoryItem> = emptyList(),
        val emptyResultVisible: Boolean = false
    ) : ViewState

    sealed class HistoryAction : ViewAction {
        data class NavigateToChatAction(val chatId: String?, val source: String, val isAssistant: Boolean, val isImageUpload: Boolean) : HistoryAction()
        data class OpenCreativeLabAction(val source: PromoSource) : HistoryAction()
        data class ShowRenameDialogAction(val chatId: String) : HistoryAction()
        data class ShowDeleteDialogAction(val chatId: String) : HistoryAction()
        data class ShowItemBottomSheetAction(val chatId: String, val itemPinned: Boolean) : HistoryAction()
    }
}
