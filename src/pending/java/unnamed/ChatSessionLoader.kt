/*
 * Rebuilds a chat's state from storage. It loads the messages, the chat info and any linked
 * assistant prompt, then decides the chat type and settles which LLM to use. It records that pair
 * with the type tracker, hands the history to the saver and returns everything in one result. The
 * order matters because the type drives both the LLM fallback and whether the prompt is returned.
 */
package unnamed

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.Message

class ChatSessionLoader(
    private val store: ChatStore,
    private val messageSaver: ChatHistoryManager,
    private val resources: ResourceProvider,
    private val llmSelector: LlmSelector,
    private val typeRecorder: ChatTypeTracker,
    private val translatorSettings: SubscriptionStatusSource,
    private val promptRepository: PromptSource,
) : ChatLoader {

    override suspend fun loadChatState(chatId: String): ChatLoadResult {
        val messages = store.loadMessages(chatId)
        var llm = llmSelector.resolveLlm(chatId)
        val info = store.getChatInfo(chatId)
        val prompt = info?.assistantId?.let { id ->
            promptRepository.findPromptById(id)
        }
        // Image upload wins over an assistant prompt. Otherwise any user request flagged for the
        // translator makes the chat TRANSLATOR, else HISTORY.
        val type =
            when {
                info?.isImageUpload == true -> ChatType.IMAGE_UPLOAD
                prompt != null -> ChatType.ASSISTANT
                else -> {
                    when {
                        messages.any { (it as? Message.UserRequest)?.forTranslator == true } -> ChatType.TRANSLATOR
                        else -> ChatType.HISTORY
                    }
                }
            }
        when (type) {
            ChatType.ASSISTANT -> {
                if (llm == null) {
                    llm = LLM.allModels().find { it.isAssistant }
                        ?: LLM.getDefault()
                }
            }

            ChatType.IMAGE_UPLOAD -> {
                if (llm == null) {
                    llm = LLM.allModels().find { it.isPhotoScan }
                        ?: LLM.getDefault()
                }
            }

            else -> {
                // A HISTORY chat with backend subscriptions keeps its stored LLM if it has one.
                // TRANSLATOR chats, or chats without subscriptions, are reset to the default.
                if (translatorSettings.hasBackendSubscriptions() && type != ChatType.TRANSLATOR) {
                    llm = llm ?: LLM.getDefault()
                } else {
                    llm = LLM.getDefault()
                }
            }
        }
        typeRecorder.prepare(llm, type)
        val last = messages.lastOrNull()
        // A trailing user request is left out of the history handed to the saver, while the full
        // list is still returned.
        messageSaver.processHistory(
            when (last) {
                is Message.UserRequest -> messages - last
                else -> messages
            },
        )
        // Only a trailing bot answer brings images; an answer without images shows an error text instead
        val items: List<Any>? = (last as? Message.BotAnswer)?.let { answer ->
            val images = store.loadImages(answer.id)
            if (images.isEmpty()) {
                listOf(resources.getString(R.string.creative_lab_images_result_error))
            } else {
                images
            }
        }
        // The prompt is returned only for ASSISTANT chats, and images stay empty unless the last
        // message is a bot answer.
        return ChatLoadResult(
            messages = messages,
            images = items ?: emptyList(),
            llm = llm,
            chatType = type,
            prompt = when (type) {
                ChatType.ASSISTANT -> prompt
                else -> null
            },
        )
    }
}
