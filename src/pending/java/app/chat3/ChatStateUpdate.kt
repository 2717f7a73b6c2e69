/*
 * Builds a reducer that replaces the chat state with loaded history for one chatId. The items list
 * is replaced, not merged, and llm and chatSettings fall back to the previous values when the
 * loaded result has none. assistantPrompt is always overwritten, even with null.
 */
package app.chat3

import app.chat.results.LoadHistoryResult
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.AssistantPrompt

class ChatStateUpdate(
    private val sourceItems: List<TimestampedItem>,
    private val extraItems: List<TimestampedItem>,
    private val isLocked: Boolean,
    private val requestConfig: LoadHistoryResult,
    private val chatType: ChatType,
    private val skipCheck: Boolean,
    private val chatId: String,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(previous: ChatViewState): ChatViewState {
        // sourceItems come first, followed by extraItems.
        val historyItems: List<TimestampedItem> = sourceItems + extraItems
        // A locked history, isLocked = true, starts not scrolled to the bottom.
        val isInitiallyScrolledToBottom: Boolean = !isLocked
        val llm: LLM? = requestConfig.llm
        val chatSettings: ChatSettings? = requestConfig.chatSettings
        val assistantPrompt: AssistantPrompt? = requestConfig.assistantPrompt
        // For example, an ASSISTANT chat with skipCheck = false gives true. Any other type, or
        // skipCheck = true, gives false.
        val showInput: Boolean = chatType == ChatType.ASSISTANT && !skipCheck

        return previous.copy(
            chatId = chatId,
            isInitiallyScrolledToBottom = isInitiallyScrolledToBottom,
            items = historyItems,
            llm = llm ?: previous.llm,
            chatSettings = chatSettings ?: previous.chatSettings,
            assistantPrompt = assistantPrompt,
            showInput = showInput,
        )
    }
}
