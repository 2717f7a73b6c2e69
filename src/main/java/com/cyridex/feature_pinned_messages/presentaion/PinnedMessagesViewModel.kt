/*
 * Loads pinned chat messages into screen state and handles taps on the pinned list. onLoad fetches
 * the messages once, turns each into a user or bot item (bot text rendered from markdown) and
 * replaces the item list. Tapping an item sends an action carrying its message back to the chat.
 * Unpinning all takes two steps: the tap only asks for a confirmation alert, and the confirmed
 * call clears the repository before emptying the list.
 */
package com.cyridex.feature_pinned_messages.presentaion

import analytics10.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import app.markdown.MarkdownRenderer
import app.pinned.adapter.BackToChatAction
import app.pinned.adapter.PinnedBotMessageItem
import app.pinned.adapter.PinnedMessageItem
import app.pinned.adapter.PinnedMessagesViewState
import app.pinned.adapter.PinnedUserMessageItem
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.launch

class PinnedMessagesViewModel(
    private val chatDataRepository: ChatDataRepository,
    private val markdownParser: MarkdownRenderer,
    val analyticsAdapter: AnalyticsAdapter,
) : BaseViewModel<PinnedMessagesViewState, BaseViewModel.Action>() {

    override val initialState = PinnedMessagesViewState(emptyList())

    override fun onLoad() {
        viewModelScope.launch {
            val pinnedMessages = chatDataRepository.getPinnedMessages()
                .mapNotNull { it.toPinnedItem() }

            reduceState {
                it.copy(items = pinnedMessages)
            }
        }
    }

    /**
     * Returns null for any message that is neither a user request nor a bot answer, so mapNotNull
     * drops it from the list.
     */
    private fun Message.toPinnedItem(): PinnedMessageItem? {
        return when (this) {
            is Message.UserRequest -> PinnedUserMessageItem(message = this)
            is Message.BotAnswer -> PinnedBotMessageItem(
                message = this,
                spannedText = markdownParser.parse(text).spannedText,
            )
            else -> null
        }
    }

    fun onPinnedItemClick(pinnedItem: PinnedMessageItem) {
        analyticsAdapter.trackPinnedItemClick()

        sendAction(BackToChatAction(pinnedItem.message))
    }

    fun onUnpinAllClick() {
        analyticsAdapter.trackEvent("unpin_all_tap")

        sendAction(Action.ShowUnpinAllAlertAction)
    }

    fun onUnpinAllConfirmed() {
        viewModelScope.launch {
            analyticsAdapter.trackUnpinAllConfirmed()

            chatDataRepository.clearPinnedMessages()

            // Runs only after the repository call returns; if that call throws, the coroutine ends
            // and the shown list is left unchanged.
            reduceState {
                it.copy(items = emptyList())
            }
        }
    }

    sealed class Action : BaseViewModel.Action {
        data object ShowUnpinAllAlertAction : Action()
    }
}
