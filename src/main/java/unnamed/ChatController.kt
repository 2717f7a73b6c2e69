package unnamed

import app.chat.dao.FollowUpQuestionDao
import app.chat.db.FollowUpQuestionEntity
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.network.model.GetFollowUpRequest
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_database.repository.ImageFilesRepository
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_prompts.model.PredefinedAction
import com.cyridex.lib_prompts.provider.impl.PredefinedActionsProviderImpl
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import android.net.Uri
import app.errors.IllegalUploadDataException

/**
 * The chat's model choice and its answers: an answer is asked of the AI backend with the chat's
 * stored history, each streamed chunk is stored, and the answer so far is handed on whole. A
 * finished answer gets its follow-up questions, stored with it and shown under it.
 */
class ChatController internal constructor(
    val catalogue: ChatModelCatalogueLoader,
    private val openAiClient: OpenAiClient,
    private val chatDataRepository: ChatDataRepository,
    private val chatService: ChatService,
    private val followUpQuestionDao: FollowUpQuestionDao,
    private val configManager: ConfigManager,
    private val keyValueStorage: KeyValueStorage,
    private val predefinedActionsProvider: PredefinedActionsProviderImpl,
    private val imageFilesRepository: ImageFilesRepository,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModelDelegate<ChatViewState, ChatAction>() {

    /** What outlives one chat screen: the model last chosen. */
    class Session(var lastModel: LLM? = null)

    val session: Session = SESSION

    private val mutableSelectedModel = MutableStateFlow(LLM.getDefault())
    val selectedModel: StateFlow<LLM> = mutableSelectedModel.asStateFlow()

    /** Answers still streaming, by the timestamp of their request. */
    private val runningAnswers = HashMap<Long, Message.BotAnswer?>()

    fun selectModel(llm: LLM, byUser: Boolean) {
        mutableSelectedModel.value = llm
        if (byUser) session.lastModel = llm
    }

    // Uploads run sequentially per image and any failure propagates out, so either all images
    // resolve to remote URIs or the call throws.
    suspend fun uploadRequestImages(messages: List<Message>): List<Message> =
        messages.map { message ->
            if (message !is Message.UserRequest) {
                // Only user requests carry attachments, so other messages keep their identity.
                return@map message
            }

            val payload =
                message.payload.map { payload ->
                    when (payload) {
                        is ImageMessagePayload -> {
                            var uploadData = imageFilesRepository.getImageData(payload.imageUri)

                            // Expired cached upload data is treated as missing, forcing a fresh
                            // upload; the check uses the wall clock, not currentTimeProvider.
                            if (uploadData?.isExpired(System.currentTimeMillis()) == true) {
                                uploadData = null
                            }

                            if (uploadData == null) {
                                // The file prepared for upload is the image's small copy.
                                val localUri: Uri? = imageFilesRepository.getSmallCopyUri(payload.imageUri)
                                // A null localUri fails the cast with a NullPointerException, so
                                // an image outside the images dir or without a prepared upload
                                // copy aborts the whole upload; the result's localUri is reset to
                                // the original payload URI so the cache is keyed by what messages
                                // reference.
                                uploadData =
                                    openAiClient
                                        .uploadImage(localUri as Uri)
                                        .getOrThrow()
                                        .copy(localUri = payload.imageUri)
                                imageFilesRepository.updateImageData(uploadData)
                            }

                            // The outgoing payload swaps the local URI for the remote one; upload
                            // data without a remoteUri is an error rather than sending a local URI
                            // to the API.
                            ImageMessagePayload(
                                imageUri = uploadData.remoteUri
                                    ?: throw IllegalUploadDataException("Error with image uploadData", null),
                                imageTransform = payload.imageTransform,
                            )
                        }
                        // File payloads are passed through unchanged; only image payloads are
                        // uploaded here.
                        else -> payload
                    }
                }

            message.copy(payload = payload)
        }

    suspend fun requestAnswer(request: Message.UserRequest): Flow<Message> {
        val llm = selectedModel.value
        val history = chatDataRepository.getMessages(request.chatId).filterNot { it is Message.BotAnswer && it.ignoredInHistory }
        // Upload failures are deferred into the returned flow so the collector sees them as a
        // stream error instead of this call throwing.
        val messages = runCatching { uploadRequestImages(history) }.getOrElse { return flow { throw it } }
        runningAnswers[request.timestamp] = null
        return openAiClient.getCompletionFlow(
            maxTokens = llm.answerMaxTokens,
            messages = messages,
            model = llm.modelName,
            stream = true,
            webSearchEnabled = llm.isWebSearch,
            systemPrompt = llm.systemPrompt.base.takeIf(String::isNotEmpty),
            userLanguage = Locale.getDefault().language,
            userId = "",
        ).map { message ->
            if (message !is Message.BotAnswer) return@map message
            val previous = runningAnswers[request.timestamp]
            val answer = if (previous == null || previous.id != message.id) {
                chatDataRepository.saveMessage(message)
                message
            } else {
                chatDataRepository.appendBotAnswer(message)
                previous.copy(
                    text = previous.text + message.text,
                    reasoningText = previous.reasoningText + message.reasoningText,
                    finished = message.finished,
                    finishReason = message.finishReason,
                    visualization = message.visualization ?: previous.visualization,
                    webSources = previous.webSources + message.webSources,
                )
            }
            runningAnswers[request.timestamp] = answer
            answer
        }.onCompletion { cause ->
            val answer = runningAnswers.remove(request.timestamp)
            // Asked beside the answer's job, so that the next request need not wait for them.
            if (cause == null && answer != null && answer.finished) viewModelScope?.launch(dispatcher) { addFollowUpQuestions(llm, answer) }
        }
    }

    /** Asks follow_ups/gen for questions on the answer, when follow-ups are on. */
    private suspend fun addFollowUpQuestions(llm: LLM, answer: Message.BotAnswer) {
        if (!configManager.getBoolean(ConfigKey.FOLLOW_UP_ENABLED) || keyValueStorage.getBoolean(PreferenceKey.DISABLE_FOLLOW_UP)) return
        val questions = runCatching {
            chatService.streamFollowUp(GetFollowUpRequest(llm.modelName, answer.text, llm.answerMaxTokens)).toList()
                .joinToString("") { result -> result.choices.firstOrNull()?.delta?.content.orEmpty() }
                .lines().map(String::trim).filter(String::isNotEmpty)
        }.getOrDefault(emptyList())
        if (questions.isEmpty()) return
        followUpQuestionDao.insertAll(questions.map { FollowUpQuestionEntity(0, answer.id, answer.chatId, it) })
        updateState { state ->
            state.copy(items = state.items + ChatItem.FollowUpItem("follow_up_${answer.id}", answer.timestamp, questions, showButtons = true, isButtonsContainerVisible = true))
        }
    }

    /** The answer of a reopened chat's last request as far as it has come. */
    fun observeAnswer(request: Message.UserRequest, llm: LLM, chatType: com.cyridex.feature_chat.domain.models.ChatType): Flow<Message> =
        runningAnswers[request.timestamp]?.let { flowOf(it) } ?: flowOf()

    /** The prepared request of a message action: 0 regenerate, 1 make it longer, 2 make it shorter. */
    fun predefinedAction(id: Int): PredefinedAction? = predefinedActionsProvider.findPredefinedAction(id)

    fun onRequestFinished() {
        runningAnswers.clear()
    }

    suspend fun refreshPrompts(force: Boolean, initial: Boolean) {
        if (force || initial || !catalogue.isLoaded) catalogue.refresh()
    }

    fun saveSession() {
        session.lastModel = selectedModel.value
    }

    private companion object {
        val SESSION = Session()
    }
}
