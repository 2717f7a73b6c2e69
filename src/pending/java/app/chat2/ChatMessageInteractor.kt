/*
 * Sends a user's chat request by fetching the chat's flow from the service client and handing it
 * to the inherited streamResponse. If either step yields null, the caller gets an empty flow
 * instead. Only the service client is kept as a property here; every other dependency is just
 * forwarded to BaseChatInteractor.
 */
package app.chat2

import app.analytics5.AnalyticsTracker
import app.chat.data.ChatDataRepository
import app.chat.results.ApiInterceptor
import app.chat.results.ChatHistoryInteractor
import app.chat3.ItemClickListener
import app.image.GetImageUseCase
import storage.KeyValueStorage
import app.subscription.SubscriptionChecker
import app.system.CurrentTimeProvider
import chat.service.ChatServiceClient
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The constructor arguments are passed to the base class in the same order they are declared,
 * minus serviceInteractor.
 */
class ChatMessageInteractor (
    private val serviceInteractor: ChatServiceClient,
    checkHasSubscriptionUseCase: SubscriptionChecker,
    checkImageGenerationLimitReachedUseCase: CheckImageGenerationLimitReachedUseCase,
    getImageUseCase: GetImageUseCase,
    chatAnalyticsAdapter: AnalyticsTracker,
    keyValueStorage: KeyValueStorage,
    historyInteractor: ChatHistoryInteractor,
    freeChatMessagesInteractor: FreeMessagesLimitTracker,
    freeAssistantMessagesInteractor: FreeAssistantsLimitTracker,
    proAssistantAvailableMessagesInteractor: ProAssistantsLimitTracker,
    setupTokenLimitsUseCase: SetupTokenLimitsUseCase,
    currentTimeProvider: CurrentTimeProvider,
    chatDataRepository: ChatDataRepository,
) : BaseChatInteractor(
    checkHasSubscriptionUseCase, checkImageGenerationLimitReachedUseCase,
    getImageUseCase,
    chatAnalyticsAdapter, keyValueStorage,
    historyInteractor,
    freeChatMessagesInteractor,
    freeAssistantMessagesInteractor,
    proAssistantAvailableMessagesInteractor,
    setupTokenLimitsUseCase,
    currentTimeProvider, chatDataRepository
), ApiInterceptor  {
    override suspend fun sendRequest(
        userRequest: Message.UserRequest,
        itemClickListener: ItemClickListener
    ): Flow<*> {
        // A chat with no flow in the service client returns an empty flow without touching the
        // base class.
        val flow = serviceInteractor.loadFlow(userRequest.chatId) ?: return emptyFlow<Unit>()
        // A null from streamResponse also falls back to an empty flow, so callers never get null.
        return this.streamResponse(flow, userRequest, itemClickListener) ?: return emptyFlow<Unit>()
    }
}
