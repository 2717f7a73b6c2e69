/*
 * Builds request payloads for the chat backend and turns each response into app models. Streaming
 * and follow-up calls return flows whose failures are emitted as error items rather than thrown.
 * One-shot calls return Result, and every failure passes through ErrorMapper.fromThrowable. The
 * model name comes from the engine resolver, and the auth header is built from stored tokens.
 */
package unnamed

import android.net.Uri
import com.cyridex.lib_api_core.client.ImageUploadData
import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_api_core.network.model.GetCompletionsRequest
import com.cyridex.lib_api_core.network.model.GetFollowUpRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.time.Duration.Companion.seconds

class CompletionsRepository(
    private val api: ChatService,
    private val settings: Clock2,
    private val chatConfig: ImageEngineResolver,
    private val tokenStorage: AnalyticsSource,
) : ImageUploader {

    suspend fun streamCompletions(
        assistantId: String,
        threadId: Int,
        messages: List<Message>,
        text: String,
        flag1: Boolean,
        flag2: Boolean,
        showInterrupt: Boolean,
        language: String?,
    ): Flow<ChatStreamUpdate> {
        // The header comes from the last user request; with no user request it is null.
        val lastRequest = messages.findLast { it is Message.UserRequest }
        val authHeader = lastRequest?.let { request ->
            val timestamp = request.timestamp
            val storage = tokenStorage as StoredAnalyticsSource
            // An empty JWT falls back to the other stored user id, and the header is
            // "token.timestamp", for example "abc.1700".
            val jwtToken = storage.getValue(PreferenceKey.WEB_API_JWT_TOKEN).toOptionalString() ?: ""
            val token = jwtToken.ifEmpty { storage.getValue(PreferenceKey.QONVERSION_USER_ID) }
            "$token.$timestamp"
        }

        val networkMessages = messages.mapNotNull { toNetworkMessage(it) }
        // A blank engine name becomes null, so the request omits the model instead of sending an
        // empty one.
        val modelName = (chatConfig as DefaultImageEngineResolver).resolveEngine().engineName?.takeIf { it.isNotEmpty() }

        val payload = GetCompletionsRequest(
            text,
            networkMessages,
            threadId,
            flag1,
            flag2,
            showInterrupt,
            modelName,
            language,
            assistantId,
        )

        val streamResponse = api.streamChat(authHeader, payload)
        // Every answer takes the first message's chatId, so messages must be non-empty.
        return streamResponse
            .map { toBotAnswer(it, System.currentTimeMillis(), messages.first().chatId) }
            .catch { error ->
                emit(ChatStreamError(ErrorMapper.fromThrowable(error)))
            }
    }

    /**
     * A one-shot request that sends all three flags as false and both language and assistant id as
     * null.
     */
    suspend fun getCompletions(
        threadId: Int,
        messages: List<Message>,
        text: String,
    ): Result<Message.BotAnswer> {
        val networkMessages = messages.mapNotNull { toNetworkMessage(it) }
        val modelName = (chatConfig as DefaultImageEngineResolver).resolveEngine().engineName?.takeIf { it.isNotEmpty() }

        val payload = GetCompletionsRequest(
            text,
            networkMessages,
            threadId,
            false,
            false,
            false,
            modelName,
            null,
            null,
        )

        val result = api.getChatCompletion(payload)
        val answer = result
            .mapCatching {
                val chatId = messages.first().chatId
                // Mixing chats fails the check; that failure, and a null answer, both end up as a
                // mapped Result.failure.
                check(messages.all { message -> message.chatId == chatId }) {
                    "Sending messages history from different chats"
                }
                toBotAnswer(it, System.currentTimeMillis(), chatId)
                    ?: throw Exception("Empty choices")
            }
        val error = answer.exceptionOrNull()
        return if (error != null) Result.failure(ErrorMapper.fromThrowable(error)) else answer
    }

    suspend fun getFollowUp(
        query: String,
        modelId: Int,
        threadId: String,
        assistantId: String,
    ): Flow<FollowUpUpdate> {
        val payload = GetFollowUpRequest(
            assistantId,
            threadId,
            modelId,
        )

        val streamResponse = api.streamFollowUp(payload)
        // Each follow-up item is stamped with the current time, and stream errors become a
        // FollowUpEvent flagged as an error.
        return streamResponse
            .map { it.toUiState(System.currentTimeMillis()) }
            .catch { error ->
                emit(FollowUpEvent(FollowUpState(ChatErrorState(ErrorMapper.fromThrowable(error), hasError = true))))
            }
    }

    suspend fun awaitWithTimeout(fileId: String): Result<GetResponseStatus> {
        // Polling gives up after 10 seconds and returns a TimeoutError failure in place of a null
        // result.
        val result = withTimeoutOrNull(10.seconds) {
            api.pollAssistantResponse(fileId)
        }
        return result ?: Result.failure(ApiException.TimeoutError())
    }

    suspend fun uploadImage(uri: Uri): Result<ImageUploadData> {
        val file = FileUtils.toFile(uri)
        val mediaType = "image/jpeg".toMediaType()
        // The whole file is read into memory, labelled as JPEG, and sent in the form field named
        // "file".
        val part = MultipartBody.Part.createFormData("file", file.name, file.readBytes().toRequestBody(mediaType))
        val result = api.uploadImage(part)
        val uploadData = result
            .mapCatching {
                // Pairs the local uri with the returned URL and its expiration.
                ImageUploadData(uri, Uri.parse(it.getUrl), it.expiration)
            }
        val error = uploadData.exceptionOrNull()
        return if (error != null) Result.failure(ErrorMapper.fromThrowable(error)) else uploadData
    }
}
