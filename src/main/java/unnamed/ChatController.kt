package unnamed

import app.chat.dao.FollowUpQuestionDao
import app.chat.db.FollowUpQuestionEntity
import chat.service.ChatServiceClient
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.network.model.GetFollowUpRequest
import app.chat2.FollowUpEnabledChecker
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import android.net.Uri
import app.errors.IllegalUploadDataException
import chatsettings.ChatSettingsPromptProvider
import app.system.ContextProvider
import com.cyridex.chat.R

/**
 * The chat's model choice and its answers: an answer is asked of the AI backend with the chat's
 * stored history, each streamed chunk is stored, and the answer so far is handed on whole. A
 * finished answer gets its follow-up questions, stored with it and shown under it.
 */
class ChatController internal constructor(
    val catalogue: ChatModelCatalogueLoader,
    private val openAiClient: OpenAiClient,
    private val chatDataRepository: ChatDataRepository,
    private val chatServiceClient: ChatServiceClient,
    private val chatService: ChatService,
    private val followUpQuestionDao: FollowUpQuestionDao,
    private val followUpEnabledChecker: FollowUpEnabledChecker,
    private val keyValueStorage: KeyValueStorage,
    private val predefinedActionsProvider: PredefinedActionsProviderImpl,
    private val imageFilesRepository: ImageFilesRepository,
    private val contextProvider: ContextProvider,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModelDelegate<ChatViewState, ChatAction>() {

    /** What outlives one chat screen: the model last chosen. */
    class Session(var lastModel: LLM? = null)

    val session: Session = SESSION

    private val chatSettingsPromptProvider = ChatSettingsPromptProvider()

    private val mutableSelectedModel = MutableStateFlow(LLM.getDefault())
    val selectedModel: StateFlow<LLM> = mutableSelectedModel.asStateFlow()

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
        // The answer streams and is stored in the foreground service, which keeps it going when the
        // screen goes away; each item is the answer so far, so one replayed item brings a returning
        // screen up to date. Without the service the screen streams it itself.
        val streamAnswer: suspend () -> Flow<Message> = {
            var previous: Message.BotAnswer? = null
            openAiClient.getCompletionFlow(
                maxTokens = llm.answerMaxTokens,
                messages = messages,
                model = llm.modelName,
                stream = true,
                webSearchEnabled = llm.isWebSearch,
                // A translator's prompt alone; else the model's own prompt, then the stored
                // response length and tone.
                systemPrompt = translatorPrompt(request)
                    ?: listOf(llm.systemPrompt.base, chatSettingsPromptProvider.getSystemPrompt(keyValueStorage.getDefaultChatSettings()))
                        .filter(String::isNotEmpty).joinToString(" ").takeIf(String::isNotEmpty),
                userLanguage = Locale.getDefault().language,
                userId = "",
            ).map { message ->
                if (message !is Message.BotAnswer) return@map message
                val last = previous
                val answer = if (last == null || last.id != message.id) {
                    chatDataRepository.saveMessage(message)
                    message
                } else {
                    chatDataRepository.appendBotAnswer(message)
                    last.copy(
                        text = last.text + message.text,
                        reasoningText = last.reasoningText + message.reasoningText,
                        finished = message.finished,
                        finishReason = message.finishReason,
                        visualization = message.visualization ?: last.visualization,
                        webSources = last.webSources + message.webSources,
                    )
                }
                previous = answer
                answer
            }.flowOn(dispatcher)
        }
        val answers = chatServiceClient.subscribe(request.chatId, 1, streamAnswer)?.map { it.getOrThrow() } ?: streamAnswer()
        var answer: Message.BotAnswer? = null
        return answers.onEach { if (it is Message.BotAnswer) answer = it }.onCompletion { cause ->
            // Asked beside the answer's job, so that the next request need not wait for them.
            answer?.takeIf { cause == null && it.finished }?.let { done -> viewModelScope?.launch(dispatcher) { addFollowUpQuestions(llm, done) } }
        }
    }

    /** A translator request's system prompt names its two languages; without both there is none. */
    private fun translatorPrompt(request: Message.UserRequest): String? {
        val from = request.translateFrom ?: return null
        val to = request.translateTo ?: return null
        val name = { tag: String -> Locale.forLanguageTag(tag).getDisplayName(Locale.ENGLISH) }
        return contextProvider.context.getString(R.string.translation_strings_translation_request_string, name(from), name(to))
    }

    /** Asks follow_ups/gen for questions on the answer, when follow-ups are on. */
    private suspend fun addFollowUpQuestions(llm: LLM, answer: Message.BotAnswer) {
        if (!followUpEnabledChecker.isFollowUpEnabled()) return
        val questions = runCatching {
            chatService.streamFollowUp(GetFollowUpRequest(llm.modelName, answer.text, llm.answerMaxTokens)).toList()
                .joinToString("") { result -> result.choices.firstOrNull()?.delta?.content.orEmpty() }
                .lines().map(String::trim).filter(String::isNotEmpty)
        }.getOrDefault(emptyList())
        if (questions.isEmpty()) return
        followUpQuestionDao.insertAll(questions.map { FollowUpQuestionEntity(0, answer.id, answer.chatId, it) })
        updateState { state ->
            // A chat opened meanwhile (a new chat) keeps its own items.
            if (state.chatId != answer.chatId) state
            else state.copy(items = state.items + ChatItem.FollowUpItem("follow_up_${answer.id}", answer.timestamp, questions, showButtons = true, isButtonsContainerVisible = true))
        }
    }

    /** The answer of a reopened chat's last request as far as it has come, and on while the service streams it. */
    suspend fun observeAnswer(request: Message.UserRequest, llm: LLM, chatType: com.cyridex.feature_chat.domain.models.ChatType): Flow<Message> =
        chatServiceClient.loadFlow(request.chatId)?.map { it.getOrThrow() } ?: flowOf()

    /** The prepared request of a message action: 0 regenerate, 1 make it longer, 2 make it shorter. */
    fun predefinedAction(id: Int): PredefinedAction? = predefinedActionsProvider.findPredefinedAction(id)

    /** A stopped answer: the service streams it no further. */
    suspend fun onRequestFinished(chatId: String) {
        chatServiceClient.deleteChat(chatId)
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
