/*
 * Keeps the chat screen's model choice, its settings items and its tool and search options in line
 * with the current view state, and sends one-off actions to the screen. Each method reads
 * currentState and returns early when it is null. Changes go through dispatchConfig as a copy of
 * the state. syncLastModel first adds or replaces a settings item for the current model, then
 * calls removeConsecutiveMessages to collapse runs of settings items.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import com.cyridex.lib_config.ConfigKey
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_api_core.client.LLM

class ChatModelController(
    private val modelSource: ChatAnalytics,
    private val clock: Clock2,
    private val llmChecker: LlmChecker,
    private val chatUpdater: ChatUpdater,
    private val settings: SettingsStore,
    private val lastModelStore: LastModelStore,
    private val featureFlags: FeatureToggles,
    private val config: ScopedListener,
    private val dispatchers: CoroutineDispatcher,
) : BaseViewModel2() {

    suspend fun checkModelSupport() {
        val state = currentState ?: return
        val llm = state.llm ?: return

        // The toast is sent only when the checker reports the limit was just reached; nothing
        // happens without a state or a model.
        if (llmChecker.isLimitJustReached(llm)) {
            dispatchEvent(ChatViewModel.ChatAction.ShowToastOneMessageLeft(llm))
        }
    }

    fun emitAttachmentState() {
        val state = currentState ?: return
        // Tools are passed only while the chat has no bot message yet; after the first bot reply,
        // or when tools is null, an empty map is sent.
        val tools = state.tools?.takeIf {
            state.items.isNullOrEmpty() ||
                state.items.none { item ->
                    item is ChatItem.MessageItem.BotMessageItem
                }
        } ?: emptyMap()
        dispatchEvent(
            ChatViewModel.ChatAction.NavigateToChatSettingsAction(
                state.llm,
                tools
            )
        )
    }

    suspend fun selectModel(
        llm: LLM,
        save: Boolean,
    ) {
        // An unknown model name falls back to the default model.
        val selected = LLM.findByName(llm.modelName) ?: LLM.getDefault()

        // The model is saved only when both the config flag and the caller's save argument are
        // set, and this happens before the unchanged-model check below.
        if (settings.configFlags.isEnabled(ConfigKey.SAVE_LAST_MODEL_DURING_SESSION) && save) {
            lastModelStore.lastModel = selected
        }

        if (currentState?.llm == selected) return

        // The stored chat is updated only when the state already has a chat id.
        currentState?.chatId?.let { chatUpdater.updateModel(it, selected) }
        dispatchConfig { it.copy(llm = selected) }
    }

    // Drops a settings item when the item right after it is a settings item too.
    fun removeConsecutiveMessages() {
        val items = currentState?.items ?: return

        // Of each run of settings items only the last survives, for example [S1, S2, M] becomes
        // [S2, M].
        val result = items.mapIndexedNotNull { index, item ->
            if (item !is ChatItem.ChatSettingsItem || items.getOrNull(index + 1) !is ChatItem.ChatSettingsItem) {
                item
            } else {
                null
            }
        }
        dispatchConfig { it.copy(items = result) }
    }

    fun syncLastModel() {
        val state = currentState ?: return
        val settingsItems = state.items.filterIsInstance<ChatItem.ChatSettingsItem>()
        val lastModel = settingsItems.lastOrNull()
        // With no settings item lastModel is null, so a message is inserted unless state.llm is
        // null too.
        if (lastModel?.message != state.llm) {
            dispatchConfig { it.copy(items = insertModelMessage(state.llm, state.items)) }
        }
        removeConsecutiveMessages()
    }

    // Replaces a trailing settings item with a new one, or appends it.
    fun insertModelMessage(
        llm: LLM?,
        list: List<ChatItem>,
    ): List<ChatItem> {
        // The current time in milliseconds serves as the new item's id.
        val uuid = System.currentTimeMillis()
        val modelMessageSettingsItem = ChatItem.ChatSettingsItem(uuid, llm)

        return runCatching {
            val lastItem = list.lastOrNull()

            if (lastItem is ChatItem.ChatSettingsItem) {
                val currentIndex = list.indexOf(lastItem)
                if (currentIndex != -1) {
                    list
                        .toMutableList()
                        .apply {
                            // Adding after the old index and then removing that index puts the new
                            // item in the old one's place, so [M, S] becomes [M, New].
                            add(currentIndex + 1, modelMessageSettingsItem)
                            removeAt(currentIndex)
                        }
                        .toList()
                } else {
                    list
                }
            } else {
                list + modelMessageSettingsItem
            }
        }.getOrNull() ?: list
    }

    fun ChatViewState.withFeatureFlags(): ChatViewState {
        val isSearchFeatureEnabled = config.isSearchFeatureEnabled

        val isAssistant = chatType == ChatType.ASSISTANT
        val isImageUpload = chatType == ChatType.IMAGE_UPLOAD
        val hasWebSearchFeatureFlag =
            isSearchFeatureEnabled && featureFlags.isEnabled(ControllableFeature.WEB_SEARCH)
        val hasDeepResearchFeatureFlag =
            isSearchFeatureEnabled && featureFlags.isEnabled(ControllableFeature.DEEP_RESEARCH)

        // Web search and deep research each need the search config switch, their own feature flag
        // and a matching model, and neither is offered in assistant or image upload chats.
        val isWebSearchEnabled =
            hasWebSearchFeatureFlag && LLM.findWebSearch() != null && isAssistant.not() && isImageUpload.not()
        val isDeepResearchModelButtonEnabled =
            hasDeepResearchFeatureFlag && LLM.findDeepResearch() != null && isAssistant.not() && isImageUpload.not()


        return copy(
            isWebSearchEnabled = isWebSearchEnabled,
            isDeepResearchModeButtonVisible = isDeepResearchModelButtonEnabled,
            isSearchFeatureEnabled = isSearchFeatureEnabled
        )
    }
}
