/*
 * Turns an ApiAllowanceResult into system-message chat items and keeps at most one of them in the
 * chat state. addSystemMessage starts one background job that collects the use case's flow, swaps
 * each emitted item into chatItems, marks loading while an item is loading, and after a short
 * pause may send the item's action event. removeSystemMessage and resolveGptModel both cancel that
 * job and remove system items, so a later emission cannot bring back a removed message. The click
 * handler only logs analytics and emits ShowSystemMessageAction.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.system.CurrentTimeProvider
import com.cyridex.feature_chat.domain.models.SystemMessage
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_utils.coroutines.cancelSafely
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resources.AppResources
import analytics.AnalyticsAdapter
import usecase.GetSystemChatMessageUseCase
import kotlin.time.Duration.Companion.milliseconds

class SystemMessageViewModelDelegate(
    private val analyticsAdapter: AnalyticsAdapter,
    private val getSystemChatMessageUseCase: GetSystemChatMessageUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModelDelegate<ChatViewModel.ChatState, ChatViewModel.ChatAction>() {

    /**
     * Holds the one running collection. Each new addSystemMessage call replaces it, so only the
     * latest result drives the chat.
     */
    private var systemMessageJob: Job? = null

    fun addSystemMessage(result: ApiAllowanceResult) {
        // Cancels the previous collection first so that two flows never race to replace the same
        // system item.
        systemMessageJob?.cancelSafely()
        // If viewModelScope is null, nothing is launched and the job is set to null.
        systemMessageJob = viewModelScope?.launch(dispatcherIo) {
            // Model and chat type are read once at launch. If either is missing, the use case is
            // never called.
            val gptModel = currentState?.gptModel ?: return@launch
            val chatType = currentState?.chatType ?: return@launch

            // counts the items that were fully processed; the limit reason is tracked only for the first one
            var processedCount = 0
            getSystemChatMessageUseCase(result, gptModel, chatType)
                .map { createSystemMessageItem(it) }
                .catch { showError() }
                .collect { item ->
                    item.limitReachedReason?.takeIf { processedCount == 0 }?.let {
                        analyticsAdapter.trackLimitReached(it)
                    }
                    // State is read again for each item, so chat items added since launch are kept
                    // when the system item is swapped.
                    val previousItems = currentState
                        ?.chatItems
                        ?: return@collect
                    val updatedItems = replaceSystemMessage(previousItems, item)
                        ?: return@collect
                    updateState {
                        it.copy(
                            chatItems = updatedItems
                        )
                    }

                    // A loading item stops here. isSystemMessageLoading stays true, no action is
                    // sent and processedCount is not incremented, so a limit reason on the next
                    // item is still tracked.
                    if (item.isLoading) {
                        updateState { state -> state.copy(isSystemMessageLoading = true) }
                        return@collect
                    }

                    // Waits 500 ms after the item is shown before possibly sending its action.
                    // Cancelling the job during this wait skips the action and leaves
                    // isSystemMessageLoading as it was.
                    delay(500.milliseconds)
                    if (item.messageType.autoShowAction) {
                        sendEvent(
                            ChatViewModel.ChatAction.ShowSystemMessageAction(
                                actionText = item.messageType.actionText,
                                actionIcon = item.messageType.actionIcon,
                                otherThisMessageAction = item.messageType.otherThisMessageAction
                            )
                        )
                    }

                    updateState { state -> state.copy(isSystemMessageLoading = false) }
                    processedCount++
                }
        }
    }

    /**
     * Only tracks the click and emits the action. The message stays in the list.
     */
    fun onSystemMessageClick(systemMessageItem: ChatItem.SystemMessageItem) {
        analyticsAdapter.trackSystemMessageClick(
            systemMessageItem.message,
            systemMessageItem.senderName
        )
        sendEvent(
            ChatViewModel.ChatAction.ShowSystemMessageAction(
                actionText = systemMessageItem.messageType.actionText,
                actionIcon = systemMessageItem.messageType.actionIcon,
                otherThisMessageAction = systemMessageItem.messageType.otherThisMessageAction
            )
        )
    }

    fun resolveGptModel(systemMessageItem: ChatItem.SystemMessageItem): GptModel? {
        analyticsAdapter.trackSystemMessageSwitchModel(
            systemMessageItem.message,
            systemMessageItem.senderName
        )
        // Removing first also cancels the flow, so no later emission re-adds the message after the
        // model switch.
        removeSystemMessage()
        // Only the two daily-limit types map to a fallback model, e.g.
        // CLAUDE_SONNET_DAILY_MESSAGES_LIMIT gives CLAUDE_HAIKU. Any other type returns null, but
        // the message is still removed and the switch is still tracked.
        val gptModel = when (systemMessageItem.messageType) {
            SystemMessage.Type.GPT4_PRO_DAILY_MESSAGES_LIMIT -> {
                GptModel.GPT4oMINI
            }
            SystemMessage.Type.CLAUDE_SONNET_DAILY_MESSAGES_LIMIT -> {
                GptModel.CLAUDE_HAIKU
            }
            else -> null
        }
        return gptModel
    }

    fun removeSystemMessage() {
        systemMessageJob?.cancelSafely()
        // Drops every system item whatever its type and leaves isSystemMessageLoading unchanged.
        updateState { state ->
            state.copy(chatItems = state.chatItems.filterNot { it is ChatItem.SystemMessageItem })
        }
    }

    private fun showError() {
        sendEvent(ChatViewModel.ChatAction.ShowError(AppResources.ShareStrings.errorMessage))
    }

    /**
     * The timestamp comes from currentTimeProvider when the item is mapped, not from the
     * SystemMessage.
     */
    private fun createSystemMessageItem(systemMessage: SystemMessage) = ChatItem.SystemMessageItem(
        timestamp = currentTimeProvider(),
        senderName = systemMessage.senderName,
        message = systemMessage.message,
        messageType = systemMessage.messageType,
        showAd = systemMessage.showAd,
        action = systemMessage.action,
        actionText = systemMessage.actionText,
        showSettingsButton = systemMessage.showSettingsButton,
        showSendContactButton = systemMessage.showSendContactButton
    )

    // drops every ChatItem.SystemMessageItem and appends newItem at the end, keeping the other items in order
    private fun replaceSystemMessage(
        previousItems: List<ChatItem>,
        newItem: ChatItem.SystemMessageItem
    ) = previousItems
        .filterNot { it is ChatItem.SystemMessageItem }
        .plus(newItem)
}
