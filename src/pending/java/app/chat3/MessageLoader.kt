/*
 * Sends a user request through the completion use case and then collects its flow to the end.
 * After that it adds a chat-settings item to state for every chat type except ASSISTANT and
 * TRANSLATOR.
 */
package app.chat3

import app.chat.results.LoadHistoryResult
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.Message
import whatsnew.ui.StateTransform

class MessageLoader(
    private val viewModel: ChatViewModel,
    private val request: Message.UserRequest,
    private val settings: LoadHistoryResult,
    private val chatType: ChatType,
) {
    suspend fun load() {
        val flow = viewModel.proceedWithCompletionFlowUseCase.sendRequest(
            request = request,
            showError = viewModel::showLastImageDialog
        )
        // collectCompletion is awaited here, so the timestamp below is taken after collection
        // finishes.
        viewModel.collectCompletion(flow)
        val currentTime = System.currentTimeMillis()
        val list: List<TimestampedItem>
        // For example, a TRANSLATOR chat gets an empty list, while any other non-assistant type
        // gets one ChatSettingsItem with the loaded settings and llm.
        list = if (chatType !in listOf(ChatType.ASSISTANT, ChatType.TRANSLATOR)) {
            listOf(
                ChatSettingsItem(
                    timestamp = currentTime,
                    chatSettings = settings.chatSettings,
                    llm = settings.llm
                )
            )
        } else {
            emptyList()
        }
        viewModel.updateState2(StateTransform(list, 7))
    }
}
