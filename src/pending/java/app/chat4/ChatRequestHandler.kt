/*
 * Resends an earlier user message after switching the model, and decides whether the
 * compare-models option is shown for the current chat. Both methods read the delegate's current
 * view state and return quietly when it is absent.
 */
package app.chat4

import app.analytics5.AnalyticsTracker
import app.chat3.ChatAction
import app.chat3.ChatSendFunctionRef
import app.chat3.ChatViewState
import app.chat3.LlmSelectionTask
import app.chat3.UserMessageItem
import com.cyridex.lib_config.ConfigKey
import app.mvi.base.ViewModelDelegate
import app.subscription.SubscriptionChecker
import auth.HasProfileEmailUseCase
import chat.config.ChatConfigAdapter
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.LLM
import kotlinx.coroutines.CoroutineDispatcher

class ChatRequestHandler(
    private val analyticsAdapter: AnalyticsTracker,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val dispatcherIo: CoroutineDispatcher,
    private val configAdapter: ChatConfigAdapter,
    private val isUserLoggedInUseCase: HasProfileEmailUseCase,
) : ViewModelDelegate<ChatViewState, ChatAction>() {
    suspend fun sendUserRequest(
        llm: LLM,
        requestTime: Long,
        llmSelectionTask: LlmSelectionTask,
        chatSendFunction: ChatSendFunctionRef,
    ) {
        // The model is selected before the state is read. If there is no state, the selection
        // still happens but nothing is sent.
        llmSelectionTask(llm)
        val state = state ?: return

        // The message is matched by exact timestamp equality. With duplicate timestamps, the first
        // in list order wins. With no match or a null item list, nothing is sent.
        val item = state.items?.firstOrNull { item ->
            (item as? UserMessageItem)?.timestamp == requestTime
        } as? UserMessageItem ?: return

        chatSendFunction(item.userRequest.text, item.userRequest.displayText, item.userRequest.payload)
    }

    fun shouldShowCompareModels(): Boolean {
        val state = state ?: return false

        // Both conditions must hold: the config flag must be on and the chat type must be neither
        // translator nor assistant.
        return configAdapter
            .configManager
            .getBoolean(ConfigKey.COMPARE_MODELS_SHOW) &&
            state.chatType !in listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT)
    }
}
