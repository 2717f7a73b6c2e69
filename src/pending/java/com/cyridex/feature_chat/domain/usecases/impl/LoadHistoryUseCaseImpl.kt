/*
 * Loads a chat's stored messages and prepares chat state in one suspend call. It resolves the
 * model, sets token limits for it, hands the history to the interactor, then fetches follow-up
 * questions and settings and returns all of it as a LoadHistoryResult.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import chat.ChatHistoryInteractor2
import chat.GetChatModelUseCase
import chat.LoadHistoryResult
import chat.LoadHistoryUseCase
import chat.SetupTokenLimitsUseCase
import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.Message
import followup.ChatCacheStorage
import repositories.ChatDataRepository
import subscription.CheckHasSubscriptionUseCase

class LoadHistoryUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor2,
    private val defaultFollowUpProvider: ChatCacheStorage,
    private val getChatModelUseCase: GetChatModelUseCase,
    private val setupTokenLimitsUseCase: SetupTokenLimitsUseCase,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : LoadHistoryUseCase {

    override suspend fun invoke(chatId: String): LoadHistoryResult {
        // Load data from sources
        val messages = chatDataRepository.getMessages(chatId)

        // Model and Token Setup
        val hasFiles = messages.any { it is Message.FileMessage }
        val chatModel = getChatModelUseCase.invoke(chatId)

        // Without a subscription the model is always GPT4oMINI, even if one was stored. With a
        // subscription and no stored model, a chat holding any file message gets CLAUDE_HAIKU and
        // any other chat gets GPT4oMINI.
        val resolvedChatModel = when {
            !checkHasSubscriptionUseCase.invoke() -> GptModel.GPT4oMINI
            chatModel == null -> when {
                hasFiles -> GptModel.CLAUDE_HAIKU
                else -> GptModel.GPT4oMINI
            }

            else -> chatModel
        }
        // Limits follow the resolved model, not the stored one.
        setupTokenLimitsUseCase.invoke(resolvedChatModel)

        // Setup Chat History, leaving out a trailing request that has no answer yet
        val lastMessage = messages.lastOrNull()
        // Minus drops the first message equal to lastMessage, so an equal earlier request would be
        // removed instead.
        val history = if (lastMessage is Message.UserRequest) messages - lastMessage else messages
        chatHistoryInteractor.setHistory(history)

        // Follow-ups are fetched only when the first message is a bot answer. An empty cached list
        // falls back to the defaults, and any other first message yields an empty list.
        val followUpQuestions = (messages.firstOrNull() as? Message.BotAnswer)?.let { answer ->
            chatDataRepository.getQuestions(answer.id)
                // In case we have no cached follow-up
                .ifEmpty { null }
                ?: defaultFollowUpProvider.getDefaultFollowUps()
        } ?: emptyList()

        val chatSettings = chatDataRepository.getChatSettings(chatId)

        return LoadHistoryResult(
            messages = messages,
            followUpQuestions = followUpQuestions,
            chatSettings = chatSettings,
            chatModel = resolvedChatModel,
        )
    }
}
