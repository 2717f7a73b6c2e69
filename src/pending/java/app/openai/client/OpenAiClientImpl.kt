/*
 * Turns chat, follow-up, image and connection requests into calls on ChatApiService and maps the
 * replies into the client's message types. Streaming calls convert each network response into a
 * SendingStatus stamped with the current time, while one-shot calls return a Result. Failures from
 * flows and from failed Results are passed through Q0 before they reach the caller, except in
 * testConnection. The image engine provider is queried each time a completion request is built,
 * and the search engine provider only when search is enabled.
 */
package app.openai.client

import android.net.Uri
import api.ChatApiService
import com.cyridex.lib_open_ai.client.ImageUploadData
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.client.SendingStatus
import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import com.cyridex.lib_open_ai.network.model.GetFollowUpRequest
import errors.ConnectionTimeoutException
import imaging.ImageEngineProvider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import openai.mapping.toBotAnswer
import openai.mapping.toNetworkMessage
import openai.mapping.toSendingStatus
import search.SearchEngineProvider
import app.system.CurrentTimeProvider

/**
 * Holds no mutable state of its own, only the injected API service and providers.
 */
class OpenAiClientImpl(
    private val openAiApi: ChatApiService,
    private val currentTimeProvider: CurrentTimeProvider,
    private val searchEngineProvider: SearchEngineProvider,
    private val imageEngineProvider: ImageEngineProvider,
) : OpenAiClient {

    /**
     * Builds one request from all options and returns the API flow mapped to SendingStatus values.
     * The limit is sent only with withLimit, and the search engine key only with withSearch. For
     * example, withLimit=false with limit=50 sends null, and withSearch=false sends no engine. An
     * empty image engine key is sent as null. The chat id is read from the first message each time
     * a response is mapped, so an empty list fails inside the flow and surfaces through catch.
     */
    override suspend fun getCompletionsStream(
        maxTokens: Int,
        messages: List<Message>,
        model: String,
        stream: Boolean,
        withContext: Boolean,
        withSearch: Boolean,
        withLimit: Boolean,
        withSuggestions: Boolean,
        limit: Int?,
        systemPrompt: String?,
        userName: String?,
        language: String?,
    ): Flow<SendingStatus> {
        // Messages whose conversion yields null are left out of the history sent.
        val networkMessages = messages.mapNotNull { it.toNetworkMessage() }

        return openAiApi
            .getCompletionsStream(
                GetCompletionsRequest(
                    model = model,
                    messages = networkMessages,
                    maxTokens = maxTokens,
                    stream = stream,
                    enableSearch = withSearch,
                    enableContext = withContext,
                    enableLimit = withLimit,
                    enableSuggestions = withSuggestions,
                    // Limits outside 1..120 are dropped, not clamped
                    limit = limit?.takeIf { it in 1..120 }?.takeIf { withLimit },
                    searchEngine = takeIf { withSearch }?.let { searchEngineProvider.getSearchEngine().key },
                    systemPrompt = systemPrompt,
                    senderName = userName,
                    visualizationModel = imageEngineProvider.getImageEngine().key?.ifEmpty { null },
                    language = language,
                ),
            )
            .map { response ->
                response.toSendingStatus(
                    timestamp = currentTimeProvider(),
                    chatId = messages.first().chatId,
                )
            }
            .catch { throw com.bumptech.glide.c_2.Q0(it) }
    }

    /**
     * Sends a non-streaming request with every optional feature off and no limit, prompt, sender
     * or language, then converts the single response into a BotAnswer.
     */
    override suspend fun getCompletions(
        maxTokens: Int,
        messages: List<Message>,
        model: String,
    ): Result<Message.BotAnswer> {
        val networkMessages = messages.mapNotNull { it.toNetworkMessage() }

        return openAiApi
            .getCompletions(
                GetCompletionsRequest(
                    model = model,
                    messages = networkMessages,
                    maxTokens = maxTokens,
                    stream = false,
                    enableSearch = false,
                    enableContext = false,
                    enableLimit = false,
                    enableSuggestions = false,
                    limit = null,
                    searchEngine = null,
                    systemPrompt = null,
                    senderName = null,
                    visualizationModel = imageEngineProvider.getImageEngine().key?.ifEmpty { null },
                    language = null,
                ),
            )
            .runCatching {
                // Rethrows the network failure so runCatching records it, which means the chat
                // checks below run only on success.
                val response = getOrThrow()
                val chatId = messages.first().chatId
                // Every message must share the first message's chat id, and a mismatch throws
                // through check and ends as a failed Result. An empty list fails earlier at
                // first().
                messages.forEach {
                    check(it.chatId == chatId) {
                        "Sending messages history from different chats"
                    }
                }
                val timestamp = currentTimeProvider()

                // When toBotAnswer returns null, the call fails with an "Empty choices" exception
                // instead of returning a value.
                return@runCatching response.toBotAnswer(
                    timestamp = timestamp,
                    chatId = chatId,
                ) ?: throw Exception("Empty choices")
            }
            .let { result ->
                result.exceptionOrNull()
                    ?.let { Result.failure<Message.BotAnswer>(com.bumptech.glide.c_2.Q0(it)) }
                    ?: result
            }
    }

    /**
     * Streams a follow-up built only from the text, model and token limit. The caller supplies the
     * chat id because the request carries none.
     */
    override suspend fun getFollowUp(
        chatId: String,
        maxTokens: Int,
        text: String,
        model: String,
    ): Flow<SendingStatus> {
        return openAiApi
            .getFollowUp(
                GetFollowUpRequest(
                    model = model,
                    base = text,
                    maxTokens = maxTokens,
                ),
            )
            .map { response ->
                response.toSendingStatus(
                    timestamp = currentTimeProvider(),
                    chatId = chatId,
                )
            }
            .catch { throw com.bumptech.glide.c_2.Q0(it) }
    }

    /**
     * Requests an image for the prompt id and copies the reply's fields into a Visualization,
     * storing the hidden flag as includePreviousContext. Any exception thrown while building the
     * Visualization also becomes a failure.
     */
    override suspend fun generateImage(
        id: String,
        hidden: Boolean,
    ): Result<Message.BotAnswer.Visualization> {
        return openAiApi
            .generateImage(id)
            .mapCatching {
                Message.BotAnswer.Visualization(
                    content = it.getUrl,
                    modificationCode = it.delUrl,
                    includePreviousContext = hidden,
                    revisedPrompt = it.source,
                    promptId = id,
                )
            }
            .let { result ->
                result.exceptionOrNull()
                    ?.let { Result.failure<Message.BotAnswer.Visualization>(com.bumptech.glide.c_2.Q0(it)) }
                    ?: result
            }
    }

    /**
     * Gives the check ten seconds. On timeout, withTimeoutOrNull cancels the call and returns
     * null, which becomes a ConnectionTimeoutException failure. A failed Result returned within
     * the limit is passed back unchanged, without Q0.
     */
    override suspend fun testConnection(
        apiKey: String,
    ): Result<Unit> {
        return withTimeoutOrNull(10.toDuration(DurationUnit.SECONDS)) {
            openAiApi.testConnection(apiKey)
        } ?: Result.failure(ConnectionTimeoutException(null))
    }

    /**
     * Reads the file obtained from the URI fully into memory and sends it as a multipart part
     * named "file", always labelled image/jpeg. The result pairs the local URI with the parsed
     * remote URL and its expiration.
     */
    override suspend fun uploadImage(localUri: Uri): Result<ImageUploadData> {
        val file = android.support.v4.media.session.a_2.T(localUri)
        val multipart =
            MultipartBody.Part.createFormData(
                name = "file",
                filename = file.name,
                body = file.readBytes().toRequestBody("image/jpeg".toMediaType()),
            )
        return openAiApi.uploadImage(multipart)
            .mapCatching {
                ImageUploadData(
                    localUri = localUri,
                    remoteUri = Uri.parse(it.getUrl),
                    expiration = it.expiration,
                )
            }
            .let { result ->
                result.exceptionOrNull()
                    ?.let { Result.failure<ImageUploadData>(com.bumptech.glide.c_2.Q0(it)) }
                    ?: result
            }
    }
}
