/*
 * Converts completion results from the network layer into client Message values, and converts
 * client messages back into network messages for requests. A streamed chunk's data payload is
 * checked in a fixed order: analytics, a recognized operation, code interpreter, web sources,
 * limit, then stop marker. Each check is linked by elvis, so the first non-null result wins. A
 * non-streamed result becomes a bot answer built from its first choice. For outgoing messages,
 * only user, system, file and bot messages are converted; every other message type maps to null.
 */
package openai.mapping

import com.cyridex.lib_open_ai.client.CodeInterpreter
import com.cyridex.lib_open_ai.client.LimitType
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OperationType
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.network.model.GetCompletionsResult
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import com.cyridex.lib_open_ai.network.model.ImageData
import com.cyridex.lib_open_ai.network.model.Operation
import com.cyridex.lib_open_ai.network.model.OperationParams
import com.cyridex.lib_open_ai.network.model.Role
import com.cyridex.lib_open_ai.network.model.Message as NetworkMessage
import java.util.concurrent.TimeUnit

/**
 * Every returned message carries the given chatId and requestId, while the chunk's own id is kept
 * only on bot answers, as requestID.
 */
fun GetCompletionsStreamedResult.toMessage(
    requestId: Long,
    chatId: String,
): Message {
    // Service payloads in `data` take precedence over streamed choices
    val dataAnswer =
        data?.let { data ->
            data.analytics?.let { analytics ->
                Message.AnalyticsAnswer(
                    chatId = chatId,
                    requestId = requestId,
                    analytics = analytics,
                    params = data.params ?: emptyMap(),
                )
            } ?: run {
                // Only these three operation strings are recognized; any other value, null
                // included, gives null and moves the chain on to the code interpreter check.
                val operationType = when (data.operation) {
                    "search" -> OperationType.SEARCH
                    "image_gen" -> OperationType.IMAGE_GENERATION
                    "image_transform" -> OperationType.IMAGE_TRANSFORM
                    else -> null
                }
                // The payload message falls back to empty text when it is missing.
                if (operationType != null) {
                    Message.OperationAnswer(
                        chatId = chatId,
                        requestId = requestId,
                        text = data.message.orEmpty(),
                        operationType = operationType,
                    )
                } else {
                    null
                }
            } ?: run {
                // The payload's run field becomes the interpreter code, and result and error are
                // copied as they stand.
                data.codeInterpreter?.let {
                    Message.CodeInterpreterAnswer(
                        chatId = chatId,
                        requestId = requestId,
                        codeInterpreter = CodeInterpreter(
                            code = it.run,
                            result = it.result,
                            error = it.error,
                        ),
                    )
                }
            } ?: run {
                // Sources are mapped one to one, so an empty list still yields a WebSourcesAnswer;
                // only a null web block skips this step.
                data.web?.let {
                    Message.WebSourcesAnswer(
                        chatId = chatId,
                        requestId = requestId,
                        webSources = it.sources.map { data ->
                            WebSource(
                                title = data.title,
                                url = data.url,
                                displayLink = data.displayLink,
                                iconUrl = data.iconUrl,
                            )
                        },
                    )
                }
            } ?: run {
                // Any non-null limit yields a LimitAnswer; only the exact string image_generation
                // maps to a specific type, and every other value becomes UNKNOWN.
                if (data.limit != null) {
                    Message.LimitAnswer(
                        chatId = chatId,
                        requestId = requestId,
                        limitType = if (data.limit == "image_generation") {
                            LimitType.IMAGE_GENERATION
                        } else {
                            LimitType.UNKNOWN
                        },
                    )
                } else {
                    null
                }
            } ?: run {
                // A present stop marker throws instead of returning, so this chunk produces no
                // message; without one, unmatched data gives null and the choices are checked
                // next.
                if (data.stop != null) {
                    throw Exception("Stop marker received")
                }
                null
            }
        }

    return when {
        dataAnswer != null -> dataAnswer
        // Only the first choice is read. The created value is in seconds, so 1700000000 becomes
        // 1700000000000 ms. The answer counts as finished as soon as any finish reason is set.
        choices.isNotEmpty() -> Message.BotAnswer(
            requestID = id,
            chatId = chatId,
            requestId = requestId,
            text = choices.first().delta.content.orEmpty(),
            requestTimeCreated = TimeUnit.SECONDS.toMillis(created),
            reasoning = choices.first().delta.reasoningContent.orEmpty(),
            isFinished = choices.first().finishReason != null,
            finishReason = choices.first().finishReason.orEmpty(),
        )

        // A ping is reported only when there is no data answer and no choices; a null ping counts
        // as false.
        ping == true -> {
            Message.Ping(
                chatId = chatId,
                requestId = requestId,
            )
        }

        else -> Message.UnknownType(
            chatId = chatId,
            requestId = requestId,
        )
    }
}

/**
 * Non-streamed variant: uses the full message content of the first choice, leaves reasoning empty,
 * and returns null when there are no choices.
 */
fun GetCompletionsResult.toBotAnswer(
    requestId: Long,
    chatId: String,
): Message.BotAnswer? =
    if (choices.isNotEmpty()) {
        Message.BotAnswer(
            requestID = id,
            chatId = chatId,
            requestId = requestId,
            text = choices.first().message.content,
            requestTimeCreated = TimeUnit.SECONDS.toMillis(created),
            reasoning = "",
            isFinished = choices.first().finishReason != null,
            finishReason = choices.first().finishReason.orEmpty(),
        )
    } else {
        null
    }

/**
 * This when has no else branch, so every Message subtype must be listed, and a new subtype needs a
 * branch here.
 */
fun Message.toNetworkMessage(): NetworkMessage? =
    when (this) {
        is Message.BotAnswer -> {
            NetworkMessage(
                role = Role.ASSISTANT,
                text = text,
            )
        }

        is Message.UserRequest -> {
            // Image URIs are sent as strings, and an empty image list is sent as null rather than
            // as an empty list.
            NetworkMessage(
                role = Role.USER,
                text = text,
                image = imagePayload.map { ImageData(it.imageUri.toString()) }.takeIf { it.isNotEmpty() },
                operation = imagePayload.firstOrNull()?.imageTransform?.let {
                    // Only the first image's transform is checked; transforms on later images are
                    // not sent.
                    Operation.IMAGE_TRANSFORM
                },
                operationParams = imagePayload.firstOrNull()?.imageTransform?.let {
                    // The transform's id and name are sent as the operation parameters.
                    OperationParams(
                        id = it.id,
                        type = it.name,
                    )
                },
            )
        }

        is Message.SystemRequest -> {
            NetworkMessage(
                role = Role.SYSTEM,
                text = text,
            )
        }

        is Message.FileMessage -> {
            // File messages are sent as plain user text, with no image or operation fields.
            NetworkMessage(
                role = Role.USER,
                text = text,
            )
        }

        is Message.AnalyticsAnswer,
        is Message.OperationAnswer,
        is Message.WebSourcesAnswer,
        is Message.CodeInterpreterAnswer,
        is Message.LimitAnswer,
        is Message.Ping,
        is Message.UnknownType,
        -> {
            // Service answers and control messages are not sent back to the service, so these
            // types give null.
            null
        }
    }
