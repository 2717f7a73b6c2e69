/*
 * Keeps a chat's settings and the settings message items in its list in step. Settings are
 * persisted through the save use case before chat state changes. saveSettings also appends a
 * settings message, while updateSettingsIfChanged only stores the settings. appendSettingsMessage
 * decides where a new settings item goes, and filterMessages then collapses adjacent settings
 * items to the last one.
 */
package app.chat4

import app.analytics5.AnalyticsTracker
import app.chat2.GetChatSettingsMessageTextUseCase
import app.chat2.SaveChatSettingsUseCase
import app.chat3.ChatViewState
import app.chat3.NavigateToChatSettingsAction
import app.chat3.ChatSettingsItem
import app.chat3.ImageSettingsItem
import app.chat3.BotMessageItem
import app.chat3.TimestampedItem
import app.feature.FeatureFlagChecker
import app.mvi.base.ViewModelDelegate
import app.system.CurrentTimeProvider
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM

class ChatSettingsPresenter(
    private val analyticsAdapter: AnalyticsTracker,
    private val saveChatSettingsUseCase: SaveChatSettingsUseCase,
    private val getChatSettingsMessageTextUseCase: GetChatSettingsMessageTextUseCase,
    featureSwitcher: FeatureFlagChecker,
    private val currentTimeProvider: CurrentTimeProvider,
) : ViewModelDelegate() {

    /**
     * The llm in the new message comes from the current state's llm, since only the settings
     * change here. The message is appended even when the settings equal the current ones.
     */
    suspend fun saveSettings(chatSettings: ChatSettings) = state<ChatViewState> { state ->
        saveChatSettingsUseCase.saveChatSettings(state.chatId, chatSettings)
        updateState {
            copy(
                chatSettings = chatSettings,
                items = appendSettingsMessage(
                    newChatSettings = chatSettings,
                    newLlm = llm,
                    items = items,
                ),
            )
        }
    }

    suspend fun updateSettingsIfChanged(chatSettings: ChatSettings) = state<ChatViewState> { state ->
        if (state.chatSettings == chatSettings) return@state
        saveChatSettingsUseCase.saveChatSettings(state.chatId, chatSettings)
        updateState {
            copy(chatSettings = chatSettings)
        }
    }

    fun publishChatState() = state<ChatViewState> { state ->
        val unavailableModels =
            state.unavailableModels.takeIf {
                // Unavailable models are passed only while items exist and hold no bot answer.
                // With null items, any yields null, which is not equal to false, so the map is
                // empty then too.
                state.items?.any { item -> item is BotMessageItem } == false
            } ?: emptyMap()

        sendAction(
            NavigateToChatSettingsAction(
                chatSettings = state.chatSettings,
                llm = state.llm,
                unavailableModels = unavailableModels,
            ),
        )
    }

    fun filterMessages() {
        // With null items the block returns before updateState. Example: [S1, S2, U, S3] becomes
        // [S2, U, S3], since S1 is followed by S2.
        state<ChatViewState> { state ->
            // Of consecutive settings messages only the last one is kept.
            val filteredItems = state.items?.let { items ->
                items.mapIndexedNotNull { index, item ->
                    item.takeUnless { it is ChatSettingsItem && items.getOrNull(index + 1) is ChatSettingsItem }
                }
            } ?: return@state
            updateState {
                copy(items = filteredItems)
            }
        }
    }

    fun syncSettingsMessage() = state<ChatViewState> { state ->
        val ignoreLlmAnalytics = state.items.filterIsInstance<ChatSettingsItem>().lastOrNull()?.let {
            if (it.chatSettings == state.chatSettings && it.llm == state.llm) {
                true
            } else {
                null
            }
        }

        if (ignoreLlmAnalytics == null) {
            updateState {
                copy(
                    items = appendSettingsMessage(
                        newChatSettings = state.chatSettings,
                        newLlm = state.llm,
                        items = items,
                    ),
                )
            }
        }

        filterMessages()
    }

    fun appendSettingsMessage(
        newChatSettings: ChatSettings,
        newLlm: LLM,
        items: List<TimestampedItem>,
    ): List<TimestampedItem> {
        val newMessageItem = ChatSettingsItem(
            id = currentTimeProvider.getCurrentTimestamp(),
            chatSettings = newChatSettings,
            llm = newLlm,
        )
        // Any exception here returns the input list unchanged. A trailing settings item is
        // replaced in place, so [U, S] becomes [U, S']. A trailing image settings item drops a
        // settings item just before it and gets the new one after it, so [U, S, I] becomes [U, I,
        // S']. Otherwise the item is appended, so [U, I] becomes [U, I, S'].
        return runCatching {
            val secondLast = items.getOrNull(items.size - 2)
            when (val last = items.lastOrNull()) {
                is ChatSettingsItem -> {
                    val lastAt = items.indexOf(last)
                    if (lastAt == -1) return@runCatching items

                    // Inserting after lastAt and then removing lastAt leaves the new item at the
                    // old item's index.
                    items.toMutableList().also { newItems ->
                        newItems.add(lastAt + 1, newMessageItem)
                        newItems.removeAt(lastAt)
                    }.toList()
                }
                is ImageSettingsItem -> {
                    if (secondLast is ChatSettingsItem) {
                        items.toMutableList().also {
                            it.removeAt(it.lastIndex - 1)
                            it.add(newMessageItem)
                        }
                    } else {
                        items.plus(newMessageItem)
                    }
                }
                else -> items.plus(newMessageItem)
            }
        }.getOrNull() ?: items
    }
}
