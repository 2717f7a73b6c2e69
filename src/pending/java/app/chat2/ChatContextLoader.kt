/*
 * Rebuilds a saved chat by id into a LoadHistoryResult. It reads the chat's messages and info,
 * then decides the chat type, and from that type and the subscription and feature flags it picks
 * the model. It sets token limits for that model, then feeds the messages into the history
 * interactor and picks follow-up suggestions. The repository is cast to ChatRepository at each
 * use, and the interactor is cast to ChatHistoryInteractorImpl.
 */
package app.chat2

import app.chat.results.ApiErrorHandler
import app.chat.results.ChatHistoryInteractor
import app.chat.results.LoadHistoryResult
import app.chat5.ContextProviderHolder
import app.feature.FeatureFlag
import app.feature.FeatureFlagChecker
import app.subscription.SubscriptionChecker
import app.textfiles.ChatRepository
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl
import repository.ChatDataRepository

class ChatContextLoader(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
    private val defaultFollowUpProvider: ContextProviderHolder,
    private val featureSwitcher: FeatureFlagChecker,
    private val getChatModelUseCase: GetChatModelUseCase,
    private val setupTokenLimitsUseCase: SetupTokenLimitsUseCase,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val assistantPromptsProvider: AssistantPromptsProviderImpl,
) : ApiErrorHandler {
    override suspend fun loadChatContext(chatId: String) : LoadHistoryResult{

        // The first element of this list is treated below as the latest message, both for trimming
        // the history and for follow-ups.
        val messages = (chatDataRepository as ChatRepository).loadMessages(chatId)

        val containsFile = messages.isNotEmpty() && messages.any { it is Message.FileMessage }

        var chatModel: LLM?

        // get the model stored for this chat
        chatModel = getChatModelUseCase(chatId)

        // select chat type

        val chatInfo = (chatDataRepository as ChatRepository).loadChatInfo(chatId)
        // This is non-null only when chat info exists, has an assistantId, and the provider finds
        // a prompt for that id.
        val chatPrompt = chatInfo?.assistantId?.let { assistantPromptsProvider.findPromptById(it) }

        // An assistant prompt takes priority: a chat with both an assistant prompt and a
        // translator request is ASSISTANT, not TRANSLATOR.
        val chatType =
            if (chatPrompt != null) ChatType.ASSISTANT
            else if (messages.any { it is Message.UserRequest && it.forTranslator })
                ChatType.TRANSLATOR
            else ChatType.HISTORY

        chatModel =
            if (chatType == ChatType.ASSISTANT) {
                // Assistant chats keep their stored model whatever the subscription or feature
                // flags say, and fall back to GPT5MINI only when none is stored.
                chatModel ?: LLM.GPT5MINI
            } else {
                // Without a subscription, or in a translator chat, the stored model is ignored and
                // GPT4oMINI is used.
                if (!checkHasSubscriptionUseCase.hasSubscription() || chatType == ChatType.TRANSLATOR) {
                    LLM.GPT4oMINI
                } else if (chatModel == LLM.DEEP_SEEK_R1 && !featureSwitcher.isEnabled(FeatureFlag.DEEP_SEEK)) {
                    LLM.GPT4oMINI
                } else if (chatModel == LLM.PERPLEXITY_SONAR && !featureSwitcher.isEnabled(FeatureFlag.SONAR_SEARCH)) {
                    LLM.GPT4oMINI
                } else if (chatModel == LLM.PERPLEXITY_SONAR_DEEP_RESEARCH && !featureSwitcher.isEnabled(FeatureFlag.SONAR_DEEP_RESEARCH)) {
                    LLM.GPT4oMINI
                } else {
                    // If no model is stored, a chat holding any FileMessage gets CLAUDE_HAIKU;
                    // otherwise, e.g. a plain text chat, it gets GPT4oMINI.
                    chatModel ?: if (containsFile) LLM.CLAUDE_HAIKU else LLM.GPT4oMINI
                }
            }

        // This runs after the model and type are final, so the limits match what the result
        // reports.
        setupTokenLimitsUseCase(chatModel, chatType)

        val lastFollowUpMessage = messages.firstOrNull()
        // a user request at this position is left out of the history
        val extendedMessageList = if (lastFollowUpMessage is Message.UserRequest) {
            messages - lastFollowUpMessage
        } else {
            messages
        }


        (chatHistoryInteractor as ChatHistoryInteractorImpl).addMessages(extendedMessageList)

        // Follow-ups appear only when the first message is a bot answer. Stored ones are used, or
        // a single default string from resources when none are stored; otherwise the list is
        // empty.
        val followUps: List<String> = when (lastFollowUpMessage) {
            is Message.BotAnswer -> {
                (chatDataRepository as ChatRepository).loadFollowUps(lastFollowUpMessage.id).takeIf { it.isNotEmpty() }
                    ?: listOf(defaultFollowUpProvider.contextProvider.context.getString(R.string.chat_follow_up_default))
            }
            else -> emptyList()
        }

        return LoadHistoryResult(
            messages = messages,
            followUps = followUps,
            chatSettings = (chatDataRepository as ChatRepository).loadChatSettings(chatId),
            chatModel = chatModel,
            assistantPrompt = if (chatType == ChatType.ASSISTANT) chatPrompt else null,
            chatType = chatType
        )
    }
}
