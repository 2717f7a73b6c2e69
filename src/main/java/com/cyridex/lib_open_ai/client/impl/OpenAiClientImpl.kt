/*
 * Adapts a streaming chat backend to the OpenAiClient interface. Each method calls one openAiApi
 * endpoint, converts network models through ResponseMapper, and replaces failures with their
 * ChatApiError form via toChatApiError, falling back to the original error when there is none.
 * Image generation makes at most two attempts, each stream cut off by a 30-second timeout.
 * Completions send the chat history with an optional system prompt and stamp each chunk with the
 * current time. Site content collects streamed parts into one result, and speech synthesis is
 * limited to 10 seconds.
 */
package com.cyridex.lib_open_ai.client.impl

import android.net.Uri
import android.util.Log
import app.api.StorageApi
import app.system.CurrentTimeProvider
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.client.ImageUploadData
import com.cyridex.lib_open_ai.client.UrlContentResult
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_open_ai.network.model.GenerateImageRequest
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import com.cyridex.lib_open_ai.network.model.TtsRequest
import androidx.core.net.toFile
import image.engine.ImageEngineProvider
import java.util.Base64
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withTimeoutOrNull
import mapper.ResponseMapper
import mapper.toChatApiError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import app.settings3.SearchEngineProvider

/**
 * The engine providers are asked for their ids on each request, so a change in their settings
 * applies to the next call.
 */
internal class OpenAiClientImpl(
    private val openAiApi: StorageApi,
    private val currentTimeProvider: CurrentTimeProvider,
    private val searchEngineProvider: SearchEngineProvider,
    private val imageEngineProvider: ImageEngineProvider,
) : OpenAiClient {
    override suspend fun getImage(id: String): Result<Message.BotAnswer.Visualization> {
        // mapCatching turns an exception thrown by the mapper into a failed Result, so it gets the
        // same ChatApiError conversion as a fetch failure.
        return openAiApi.fetchImage(id).mapCatching {
            ResponseMapper.toVisualization(it, id)
        }.let { result ->
            // Replace a failure with its ChatApiError counterpart when one exists
            result.exceptionOrNull()?.toChatApiError()?.let { Result.failure(it) } ?: result
        }
    }

    override suspend fun generateImage(
        prompt: String,
        userId: String,
        style: String?,
        quality: String?,
    ): Flow<Message.BotAnswer.Visualization> {
        return flow<GenerateImageResult> {
            var success = false
            // Read once each time the flow is collected, so both attempts use the same engine id.
            val imageEngine = imageEngineProvider.getImageEngineType().id
            val maxAttempts = 2
            var attempt = 0

            // Retries the generation on ImageGenerationError until it succeeds or attempts run out
            while (attempt < maxAttempts && !success) {
                attempt++
                try {
                    // Each attempt opens a new generation stream. Progress items already emitted
                    // by a failed attempt stay emitted downstream.
                    openAiApi
                        .generateImages(
                            GenerateImageRequest(
                                prompt = prompt,
                                imageStyle = style,
                                imageAspectRatio = quality,
                                imageEngine = imageEngine,
                            )
                        )
                        .timeout(GENERATE_IMAGE_TIMEOUT.toDuration(DurationUnit.SECONDS))
                        .catch { exception ->
                            val chatApiError = exception.toChatApiError()

                            // Exceptions with no ChatApiError mapping and timeout errors end
                            // generation. Any other mapped ChatApiError is swallowed before the
                            // last attempt, so this attempt's flow completes without success and
                            // the loop may start another attempt.
                            if (chatApiError == null) {
                                throw exception
                            } else if (chatApiError is ChatApiError.TimeoutError || attempt >= maxAttempts) {
                                throw chatApiError
                            }
                        }
                        .transform { generateImageResult ->
                            val stop = generateImageResult.data?.stop
                            if (stop != null) {
                                // Thrown in transform, which sits after catch, so catch never sees
                                // it. It leaves collect and reaches the try/catch below. For
                                // example, a stop on attempt 1 is swallowed and attempt 2 starts,
                                // while a stop on attempt 2 is rethrown.
                                throw ChatApiError.ImageGenerationError(message = stop)
                            }
                            // Set by the first item without a stop. The loop only checks it after
                            // this attempt's stream completes, so later items of the same stream
                            // are still emitted.
                            success = true
                            emit(generateImageResult)
                        }
                        .collect {
                            emit(it)
                        }
                } catch (error: ChatApiError.ImageGenerationError) {
                    // After the last attempt the error passes through mapNotNull unchanged,
                    // because mapNotNull's try/catch only wraps the mapping.
                    if (attempt >= maxAttempts) throw error
                }
            }
        }.mapNotNull {
            // Items without data are dropped. Stages without an image carry only progress; the
            // image, once there, names the picture by its storage address.
            try {
                // The uuid is the text after the last slash of delUrl, so "a/b/xyz" gives "xyz".
                // With no image, uuid is null.
                it.data?.let { data ->
                    ResponseMapper.toVisualization(
                        response = data.image,
                        uuid = data.image?.delUrl?.substringAfterLast('/'),
                        stage = data.stage,
                    )
                }
            } catch (error: Exception) {
                // Exceptions from the mapper are converted the same way as stream errors.
                throw error.toChatApiError() ?: error
            }
        }
    }

    override suspend fun getSiteContent(url: String): Result<UrlContentResult> {
        // These are written by the collect lambda and read only after await returns, when
        // collection has finished.
        var title = ""
        var text = ""
        var displayLink = ""
        var iconUrl = ""
        var error: String? = null
        var throwable: Throwable? = null

        // Built from the caller's context, so the caller's Job becomes the parent and cancelling
        // the caller also cancels the fetch. The work runs on the IO dispatcher.
        val scope = CoroutineScope(currentCoroutineContext() + Dispatchers.IO)

        scope
            .async {
                openAiApi
                    // The API expects the URL Base64-encoded
                    .fetchUrlContent(Base64.getEncoder().encodeToString(url.encodeToByteArray()))
                    .catch { e: Throwable -> throwable = e }
                    .collect {
                        // Items without data are skipped.
                        val data = it.data ?: return@collect
                        // An error outranks a content delta, and a delta outranks metadata. A
                        // later error replaces an earlier one.
                        when {
                            data.error != null -> {
                                error = data.error
                            }

                            data.contentDelta != null -> {
                                // Deltas are concatenated in arrival order, so "Hel" then "lo"
                                // gives "Hello".
                                text += data.contentDelta
                            }

                            else -> {
                                // Metadata items overwrite the fields, so the last one received
                                // wins.
                                title = data.title.orEmpty()
                                iconUrl = data.iconUrl.orEmpty()
                                displayLink = data.displayUrl.orEmpty()
                            }
                        }
                    }
            }.await()

        // A reported error takes precedence over a stream exception. Both discard any collected
        // text.
        error?.let { return Result.failure(Exception(it)) }
        throwable?.let { return Result.failure(it) }

        return Result.success(
            UrlContentResult(
                compressedContent = text,
                webSource = WebSource(
                    title = title,
                    url = url,
                    displayLink = displayLink,
                    iconUrl = iconUrl,
                ),
            )
        )
    }

    override suspend fun getCompletionFlow(
        maxTokens: Int,
        messages: List<Message>,
        model: String,
        stream: Boolean,
        webSearchEnabled: Boolean,
        systemPrompt: String?,
        userLanguage: String?,
        userId: String,
    ): Flow<Message> {
        // messages must be non-empty, because first() throws on an empty list. The system prompt,
        // when present, is placed before the history and shares the first message's chat id.
        val systemMessage = systemPrompt?.let { Message.SystemRequest(messages.first().chatId, it, 0) }
        // The mapper may return null for a message, and such messages are left out of the request.
        // A blank image engine id is sent as null. source prefers userLanguage and falls back to
        // userId.
        val request = GetCompletionsRequest(
            model = model,
            messages = (listOfNotNull(systemMessage) + messages).mapNotNull { ResponseMapper.toNetworkMessage(it) },
            maxTokens = maxTokens,
            functionImageGen = true,
            functionWebSearch = webSearchEnabled,
            webSearchEngine = if (webSearchEnabled) searchEngineProvider.getSearchEngineType().id else null,
            imageStyle = null,
            imageAspectRatio = null,
            imageEngine = imageEngineProvider.getImageEngineType().id?.takeIf(String::isNotEmpty),
            source = userLanguage ?: userId,
        )
        Log.d("TAGTAG", "messages: ${messages.size}")
        // Stream errors are rethrown as their ChatApiError counterpart when one exists. Otherwise
        // they are rethrown unchanged.
        // Every answer chunk is stamped with the time it arrives.
        return openAiApi
            .streamCompletions(request)
            .mapNotNull {
                // Chunks that map to null are dropped. Because the catch comes after mapNotNull,
                // exceptions from the mapper are converted too.
                ResponseMapper.toMessage(it, messages.first().chatId, currentTimeProvider.currentTimeMillis())
            }.catch { throwable ->
                throw throwable.toChatApiError() ?: throwable
            }
    }

    /**
     * The timeout covers the call and its mapping together. When it expires, a failed Result
     * holding TimeoutError is returned rather than an exception.
     */
    override suspend fun tts(text: String): Result<ResponseBody> =
        withTimeoutOrNull(TTS_TIMEOUT.toDuration(DurationUnit.SECONDS)) {
            openAiApi.tts(TtsRequest(text))
                .let { result ->
                    result.exceptionOrNull()?.toChatApiError()?.let { Result.failure(it) } ?: result
                }
        }
            ?: Result.failure(ChatApiError.TimeoutError(null))

    override suspend fun uploadImage(fileUri: Uri): Result<ImageUploadData> {

        // androidx toFile accepts only file-scheme URIs and throws for any other kind.
        val file = fileUri.toFile()
        val mimetype = "image/jpeg"
        // The whole file is read into memory and labelled image/jpeg whatever its real format.
        val fileBody = file.readBytes().toRequestBody(mimetype.toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)

        // Mapper failures are also converted to ChatApiError where a mapping exists.
        return openAiApi.uploadImage(filePart).mapCatching {
            ResponseMapper.toUploadedImage(it, fileUri)
        }.let { result ->
            result.exceptionOrNull()?.toChatApiError()?.let { Result.failure(it) } ?: result
        }
    }

    /**
     * Both values are in seconds, converted with DurationUnit.SECONDS where they are used.
     */
    private companion object {
        const val GENERATE_IMAGE_TIMEOUT = 30
        const val TTS_TIMEOUT = 10
    }
}
