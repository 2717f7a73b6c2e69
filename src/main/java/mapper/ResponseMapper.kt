package mapper

import android.net.Uri
import com.cyridex.lib_network.network.exception.HttpException
import com.cyridex.lib_open_ai.client.CodeInterpreter
import com.cyridex.lib_open_ai.client.ImageUploadData
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OperationType
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import com.cyridex.lib_open_ai.network.model.ImageData
import com.cyridex.lib_open_ai.network.model.Role
import com.cyridex.lib_open_ai.network.model.UploadImageResult
import errormapping.ChatApiErrorMapper
import java.io.IOException
import java.util.concurrent.TimeUnit
import com.cyridex.lib_open_ai.network.model.Message as NetworkMessage

/** Turns the backend's answers into the client's messages, and the client's messages into requests. */
internal object ResponseMapper {

    /** A picture as the backend describes it; progress-only stages come without a response. */
    fun toVisualization(
        response: GenerateImageResult.Data.Image?,
        uuid: String?,
        stage: String? = null,
    ) = Message.BotAnswer.Visualization(
        stage = stage,
        getUrl = response?.getUrl,
        delUrl = response?.delUrl,
        imageGenerationId = uuid,
        isImageTransform = false,
        imageSource = response?.source,
    )

    fun toUploadedImage(response: UploadImageResult, localUri: Uri) = ImageUploadData(
        localUri = localUri,
        remoteUri = Uri.parse(response.getUrl),
        remoteExpiration = response.expiration,
    )

    /** Service and status answers are never sent back as conversation history. */
    fun toNetworkMessage(message: Message): NetworkMessage? = when (message) {
        is Message.BotAnswer -> NetworkMessage(Role.ASSISTANT, message.text)
        is Message.UserRequest -> NetworkMessage(
            role = Role.USER,
            content = message.text,
            images = message.imagePayload.map { ImageData(it.imageUri.toString()) }.takeIf { it.isNotEmpty() },
        )
        is Message.SystemRequest -> NetworkMessage(Role.SYSTEM, message.text)
        is Message.FileMessage -> NetworkMessage(Role.USER, message.text)
        else -> null
    }

    /**
     * One streamed chunk: an operation (of a known type), web sources and code runs in its data come
     * first, then the first choice's delta; a stop marker ends the stream with an error; anything
     * else is dropped.
     */
    fun toMessage(result: GetCompletionsStreamedResult, chatId: String, timestamp: Long): Message? {
        val data = result.data
        data?.operation?.let { operation ->
            val type = OperationType.entries.firstOrNull { it.name.equals(operation, ignoreCase = true) } ?: return null
            return Message.OperationAnswer(chatId, timestamp, data.message.orEmpty(), type)
        }
        data?.web?.let { web ->
            return Message.WebSourcesAnswer(
                chatId = chatId,
                timestamp = timestamp,
                webSources = web.sources.map { WebSource(it.title, it.url, it.displayLink, it.iconUrl) },
            )
        }
        data?.stop?.let { throw ChatApiError.StreamClosedWithNoAnswerError(it) }
        val choice = result.choices.firstOrNull() ?: return null
        return Message.BotAnswer(
            id = result.id,
            chatId = chatId,
            timestamp = timestamp,
            text = choice.delta.content.orEmpty(),
            remoteTimestamp = TimeUnit.SECONDS.toMillis(result.created),
            reasoningText = choice.delta.reasoningContent.orEmpty(),
            finished = choice.finishReason != null,
            finishReason = choice.finishReason.orEmpty(),
            webSources = emptySet(),
            codeInterpreter = data?.codeInterpreter?.let { CodeInterpreter(it.run, it.result, it.error) },
        )
    }
}

/**
 * The ChatApiError for a network failure, mapped by the first commit's ChatApiErrorMapper; a
 * ChatApiError stays as it is, and any other failure has none (null).
 */
internal fun Throwable.toChatApiError(): ChatApiError? = when (this) {
    is ChatApiError -> this
    is IOException, is HttpException -> ChatApiErrorMapper.toChatApiError(this)
    else -> null
}
