/*
 * Records one unit of usage after a chat message and wraps a response stream with error logging,
 * history saving and receipt logging. consumeMessageQuota chooses what to count first by chat type
 * and then by model. Assistant chats draw from the free or the pro assistant tracker depending on
 * subscription. Other chats either consume a free message for unsubscribed users or increment a
 * stored per-model request count. streamResponse chains its steps onto the flow produced by
 * streamResult.
 */
package app.chat2

import app.analytics5.AnalyticsTracker
import app.chat.data.ChatDataRepository
import app.chat.results.ChatHistoryInteractor
import app.images.GetImageUseCase
import storage.KeyValueStorage
import unnamed.PreferenceKey
import app.subscription.SubscriptionChecker
import app.system.CurrentTimeProvider
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Every dependency is protected so that subclasses can use the same collaborators.
 */
abstract class BaseChatInteractor(

    protected val checkHasSubscriptionUseCase: SubscriptionChecker,
    protected val checkImageGenerationLimitReachedUseCase: CheckImageGenerationLimitReachedUseCase,
    protected val getImageUseCase: GetImageUseCase,
    protected val chatAnalyticsAdapter: AnalyticsTracker,
    protected val keyValueStorage: KeyValueStorage,
    protected val historyInteractor: ChatHistoryInteractor,
    protected val freeChatMessagesInteractor: FreeMessagesLimitTracker,
    protected val freeAssistantMessagesInteractor: FreeAssistantsLimitTracker,
    protected val proAssistantAvailableMessagesInteractor: ProAssistantsLimitTracker,
    protected val setupTokenLimitsUseCase: SetupTokenLimitsUseCase,
    protected val currentTimeProvider: CurrentTimeProvider,
    protected val chatDataRepository: ChatDataRepository,
) {
    suspend fun consumeMessageQuota(
        modelKey: LLM,
        chatType: ChatType
    ) {
        // Assistant chats ignore modelKey entirely, so any model used there counts against the
        // assistant trackers.
        if (chatType == ChatType.Assistants) {
            // The subscription check decides which tracker is consumed, so exactly one assistant
            // tracker changes per call.
            if (!checkHasSubscriptionUseCase.hasSubscription()) {
                freeAssistantMessagesInteractor.consume()
            } else {
                proAssistantAvailableMessagesInteractor.consume()
            }
        } else {
            when (modelKey) {
                LLM.OPEN_AI_GPT_4 -> {
                    // This is a read-then-write increment with a default of 0, so the first
                    // recorded request stores 1 and a stored 4 becomes 5.
                    val previous = keyValueStorage.getLong(PreferenceKey.GPT4_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.GPT4_PRO_SUCCESS_REQUESTS, previous + 1)
                }

                // For this model, unsubscribed users use up a free chat message while subscribed
                // users record nothing.
                LLM.OPEN_AI_GPT_3_5_0613 -> {
                    if (!checkHasSubscriptionUseCase.hasSubscription()) {
                        freeChatMessagesInteractor.consume()
                    }
                }
                LLM.CLAUDE_3_SONNET -> {
                    val previous = keyValueStorage.getLong(PreferenceKey.CLAUDE_SONNET_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.CLAUDE_SONNET_PRO_SUCCESS_REQUESTS, previous + 1)
                }
                LLM.OPEN_AI_GPT_4O -> {
                    // Same free-message handling as above
                    if (!checkHasSubscriptionUseCase.hasSubscription()) {
                        freeChatMessagesInteractor.consume()
                    }
                }
                LLM.GEMINI_1_5_PRO -> {
                    val previous = keyValueStorage.getLong(PreferenceKey.GEMINI_25_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.GEMINI_25_PRO_SUCCESS_REQUESTS, previous + 1)
                }
                LLM.OPEN_AI_GPT_O4_MINI -> {
                    val previous = keyValueStorage.getLong(PreferenceKey.GPT_O4_MINI_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.GPT_O4_MINI_PRO_SUCCESS_REQUESTS, previous + 1)
                }
                LLM.OPEN_AI_GPT_5_MINI -> {
                    val previous = keyValueStorage.getLong(PreferenceKey.GPT5_MINI_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.GPT5_MINI_PRO_SUCCESS_REQUESTS, previous + 1)
                }
                LLM.SONAR -> {
                    val previous = keyValueStorage.getLong(PreferenceKey.SONAR_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.SONAR_PRO_SUCCESS_REQUESTS, previous + 1)
                }
                LLM.SONAR_DEEP_RESEARCH -> {
                    val previous = keyValueStorage.getLong(PreferenceKey.SONAR_DEEP_RESEARCH_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.SONAR_DEEP_RESEARCH_PRO_SUCCESS_REQUESTS, previous + 1)
                }
                LLM.DEEP_SEEK_R1 -> {
                    val previous = keyValueStorage.getLong(PreferenceKey.DEEP_SEEK_R1_PRO_SUCCESS_REQUESTS, 0)
                    keyValueStorage.setLong(PreferenceKey.DEEP_SEEK_R1_PRO_SUCCESS_REQUESTS, previous + 1)
                }
            }
        }
    }

    /**
     * This is an extension on Flow<Any>, and the stages run in order for each emitted value: map,
     * save and then log.
     */
    suspend fun Flow<Any>.streamResponse(
        request: Message.UserRequest,
        mapResult: (Any) -> Any,
    ): Flow<Any> =
        streamResult { value ->
            mapResult(value)
        }.catch {
            // The failure is logged together with the request that caused it and then rethrown, so
            // the collector still receives the error. Because catch only sees upstream failures,
            // it covers streamResult and mapResult but not saveResponse or the logging placed
            // after it.
            Logger.logErrorCaught(it, request)
            throw it
        }.map { response ->
            historyInteractor.saveResponse(response)
        }.onEach {
            // This logs the value returned by saveResponse rather than the raw mapped response.
            Logger.logMessageReceived(it)
        }

}
