/*
 * Manages the settings side of the chat screen. It adds, replaces and collapses ChatSettingsItem
 * entries in the item list, opens the settings screen through an action, and saves settings
 * returned from that screen. It also builds the system request that carries the settings text to
 * the model. Reads go through currentState(), which may be null, and writes go through updateState
 * with a copy of the state. onChatSettingsResult saves before it updates the state, so if saving
 * throws, the list and chatSettings stay as they were.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import analytics.AnalyticsAdapter
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.ChatSettingsItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.ImageSettingsItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.Message
import app.system.CurrentTimeProvider
import usecase.ChatFileUseCase
import usecase.ChatMessageUseCase
import usecase.SaveChatSettingsUseCase

class ChatSettingsViewModelDelegate(
    private val analyticsAdapter: AnalyticsAdapter,
    private val saveChatSettingsUseCase: SaveChatSettingsUseCase,
    private val getChatSettingsMessageTextUseCase: ChatMessageUseCase,
    private val checkChatSettingsButtonRequiredUseCase: ChatFileUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
) : BaseViewModelDelegate<ChatState, ChatAction>() {

    fun isChatSettingsButtonRequired(): Boolean {
        return checkChatSettingsButtonRequiredUseCase()
    }

    fun checkInitialSettings() {
        // Appends one settings item stamped with the current time, settings and model. When no
        // button is required, the list is kept as it is. Each call adds another item.
        updateState { current ->
            val items = if (isChatSettingsButtonRequired()) {
                current.items.toMutableList().apply {
                    add(
                        ChatSettingsItem(
                            time = currentTimeProvider.now(),
                            settings = current.chatSettings,
                            model = current.gptModel
                        )
                    )
                }
            } else {
                current.items
            }
            current.copy(items = items)
        }
    }

    /**
     * Returns null when there is no state or system requests are disabled. Otherwise the message
     * holds the chat id, text built from the current model and settings, and the current time.
     */
    fun buildSystemRequest(): Message.SystemRequest? {
        return currentState()
            ?.takeIf { it.isSystemRequestEnabled }
            ?.let {
                Message.SystemRequest(
                    it.chatId,
                    getChatSettingsMessageTextUseCase(
                        model = it.gptModel,
                        settings = it.chatSettings
                    ),
                    currentTimeProvider.now(),
                )
            }
    }

    // region Settings

    fun onStatusBadgeClicked() {
        // Both click handlers do nothing without state. Otherwise they track the click under the
        // screen name with a fixed label, then open settings.
        val state = currentState() ?: return
        analyticsAdapter.trackClick(state.analyticsScreen.screenName, "status_badge")
        emitSettingsState()
    }

    fun onSettingsIconClicked() {
        val state = currentState() ?: return
        analyticsAdapter.trackClick(state.analyticsScreen.screenName, "settings_icon")
        emitSettingsState()
    }

    suspend fun onChatSettingsResult(chatSettings: ChatSettings) {
        val state = currentState() ?: return
        saveChatSettingsUseCase(chatId = state.chatId, settings = chatSettings)
        // current is read again inside updateState, so the list edit uses the latest items rather
        // than the snapshot taken before saving.
        updateState { current ->
            current.copy(
                items = applySettingsToList(
                    current.items,
                    chatSettings,
                    current.gptModel,
                ),
                chatSettings = chatSettings,
            )
        }
    }

    fun emitSettingsState() {
        // The action carries the current settings, model and image settings, so the settings
        // screen opens with them prefilled.
        val state = currentState() ?: return
        sendAction(
            ChatAction.OpenChatSettings(
                settings = state.chatSettings,
                model = state.gptModel,
                imageSettings = state.imageSettings
            )
        )
    }

    fun squashSettings() {
        // A settings item is kept unless the next item is also a settings item, so each run keeps
        // only its last one: [S1, S2, M, S3] becomes [S2, M, S3].
        currentState()?.items?.let { items ->
            updateState { current ->
                current.copy(
                    items = items.filterIndexed { index, item ->
                        item !is ChatSettingsItem
                                || items.getOrNull(index + 1) !is ChatSettingsItem
                    }
                )
            }
        }
    }

    fun applySettingsToList(
        list: List<ChatItem>,
        settings: ChatSettings,
        model: GptModel,
    ): List<ChatItem> {
        // Built once and used by every branch below.
        val newSettingsItem = ChatSettingsItem(
            time = currentTimeProvider.now(),
            settings = settings,
            model = model
        )
        // Any exception thrown inside the block makes the method return the input list unchanged.
        return runCatching {
            // For a one-item list, size - 2 is -1, and getOrNull returns null.
            val botResponse = list.getOrNull(list.size - 2)
            val lastItem = list.lastOrNull()

            if (lastItem is ChatSettingsItem) {
                // indexOf uses equals, so it can return an earlier item equal to the last one, and
                // then that earlier position is the one replaced.
                val settingsIndex = list.indexOf(lastItem)
                if (settingsIndex != -1) {
                    list.toMutableList()
                        .apply {
                            // Inserting after settingsIndex and then removing at settingsIndex
                            // leaves the new item at the old one's position: [M, S] becomes [M,
                            // S'].
                            this.add(settingsIndex + 1, newSettingsItem)
                            // Remove the previous settings item, replaced by the new one
                            this.removeAt(settingsIndex)
                        }.toList()
                } else {
                    list
                }
            } else if (botResponse is ChatSettingsItem && lastItem is ImageSettingsItem) {
                // For [M, S, I], the settings item at size - 2 is removed and the new one
                // appended, giving [M, I, S'], so settings move after the image settings item.
                list.toMutableList().apply {
                    removeAt(count() - 2)
                    add(newSettingsItem)
                }
            } else {
                // Every other case, including an empty list, appends: [] becomes [S'].
                list + newSettingsItem
            }
        }.getOrElse { list }
    }

    // endregion
}
