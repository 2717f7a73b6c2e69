/*
 * Streams chat messages for a user request. It reads the repository's message flow for the
 * request's chat id, guards that flow with an error handler and maps each element through this
 * stream. A per-element handler then runs on every mapped value. When the repository has no flow
 * for that chat, an empty flow is returned.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

class ChatMessageStream(
    val repository: ChatRepository,
    messageMapper: MessageMapper,
    chatStorage: ChatStorage,
    eventTracker: EventTracker,
    chatPreferences: ChatPreferences,
    limitCounter: LimitCounter,
    limitPolicy: LimitPolicy,
    resultHandler: StreamResultHandler,
    stateHolder: StreamStateHolder,
    sessionManager: SessionManager,
    errorConverter: ErrorConverter,
    settingsStore: ChatSettingsStore
) : BaseMessageStream(
    messageMapper,
    chatStorage,
    eventTracker,
    chatPreferences,
    limitCounter,
    limitPolicy,
    resultHandler,
    stateHolder,
    sessionManager,
    errorConverter,
    settingsStore
), MessageStreamSource {

    suspend fun observeMessages(request: Message.UserRequest): Flow<Any?> {
        val flow = (repository as ChatRepositoryImpl).messagesFlow(request.chatId)
        if (flow != null) {
            val guarded = flow.catch(StreamErrorHandler(this))
            // Mapping and the each-handler sit downstream of catch, so exceptions they throw are
            // not handled by it.
            return MappedMessageFlow(guarded, this).onEach(MessageEachHandler(this))
        }
        return emptyFlow()
    }
}
