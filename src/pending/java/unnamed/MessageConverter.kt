/*
 * Converts completion results from the network layer into domain Message values, and domain
 * messages back into network messages. toBotAnswer handles a complete, non-streamed result.
 * toStreamedMessage classifies each streamed chunk by checking its fields in a fixed order:
 * analytics, operation, web sources, limit, stop marker, choices, then ping. The first check that
 * matches decides the message type, so a chunk carrying several of these fields is reported only
 * as the earliest one. toNetworkMessage goes the other way and keeps only message kinds that map
 * to a network role.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_api_core.client.WebSource
import com.cyridex.lib_api_core.network.model.GetCompletionsResult
import com.cyridex.lib_api_core.network.model.GetCompletionsStreamedResult
import com.cyridex.lib_api_core.network.model.ImageData
import com.cyridex.lib_api_core.network.model.Role
import java.util.concurrent.TimeUnit
import com.cyridex.lib_api_core.network.model.Message as NetworkMessage

/*
 * Provides functionality for converting data from the network layer to the domain layer and vice versa.
 */

fun toBotAnswer(
    result: GetCompletionsResult,
    localTime: Long,
    parentId: String,
): Message.BotAnswer? {
    // Only the first choice is read. With no choices, null is returned instead of an empty answer.
    return if (result.choices.isNotEmpty()) {
        // created is in seconds and is converted to milliseconds, so created = 5 gives a
        // serverTime of 5000. The answer counts as finished as soon as the first choice has any
        // finish reason.
        Message.BotAnswer(
            id = result.id,
            parentId = parentId,
            localTime = localTime,
            text = result.choices.first().message.content,
            serverTime = TimeUnit.SECONDS.toMillis(result.created),
            status = "",
            finished = result.choices.first().finishReason != null,
            finishReason = result.choices.first().finishReason ?: "",
            imagePayload = setOf(),
        )
    } else {
        null
    }
}

/**
 * @param result is a result from the network layer
 * @param localTime is a local client time in milliseconds representing the moment of a response
 * @param parentId is attached to every returned message, whatever its type, together with [localTime]
 */
fun toStreamedMessage(
    result: GetCompletionsStreamedResult,
    localTime: Long,
    parentId: String,
): Message {
    // Check for analytics
    val analyticsValue = result.data?.analytics
    if (analyticsValue != null) {
        return Message.AnalyticsAnswer(
            parentId = parentId,
            localTime = localTime,
            analytics = analyticsValue,
            params = result.data.params ?: emptyMap(),
        )
    }

    // Check for system messages
    val operation = result.data?.operation?.let { operationValue ->
        val operationType = when (operationValue) {
            "image_gen" -> Message.OperationAnswer.Type.IMAGE_GENERATION
            "image_transform" -> Message.OperationAnswer.Type.IMAGE_TRANSFORM
            "search" -> Message.OperationAnswer.Type.SEARCH
            else -> null
        }
        // An unrecognised operation string yields null here, so the chunk is not treated as an
        // operation and falls through to the later checks.
        operationType?.let {
            Message.OperationAnswer(
                parentId = parentId,
                localTime = localTime,
                text = result.data.message.orEmpty(),
                operation = it,
            )
        }
    }
    if (operation != null) {
        return operation
    }

    // Check for web sources
    val webSources = result.data?.web?.sources?.let { sources ->
        Message.WebSourcesAnswer(
            parentId = parentId,
            localTime = localTime,
            sources = sources.map { source ->
                WebSource(
                    title = source.title,
                    url = source.url,
                    displayLink = source.displayLink,
                    iconUrl = source.iconUrl,
                )
            },
        )
    }
    if (webSources != null) {
        return webSources
    }

    // Any limit value other than "image_generation" still produces a LimitAnswer, typed UNKNOWN.
    val limitAnswer = result.data?.limit?.let { limit ->
        Message.LimitAnswer(
            parentId = parentId,
            localTime = localTime,
            limit = when (limit) {
                "image_generation" -> Message.LimitAnswer.Type.IMAGE_GENERATION
                else -> Message.LimitAnswer.Type.UNKNOWN
            },
        )
    }
    if (limitAnswer != null) {
        return limitAnswer
    }

    val stopMarker = result.data?.stop
    if (stopMarker != null) {
        // Only the "must_use_image_lab" reason becomes a message. Any other reason that comes with
        // a stop marker throws an exception carrying the marker.
        return when (result.data.reason) {
            "must_use_image_lab" -> Message.CreativeLabRedirect(parentId, localTime)
            else -> throw Exception("Stop marker received: $stopMarker")
        }
    }

    if (result.choices.isNotEmpty()) {
        // In a streamed chunk the text comes from the delta, and the delta's reasoning content is
        // carried in status. Missing values become empty strings.
        return Message.BotAnswer(
            id = result.id,
            parentId = parentId,
            localTime = localTime,
            text = result.choices.first().delta.content.orEmpty(),
            serverTime = TimeUnit.SECONDS.toMillis(result.created),
            status = result.choices.first().delta.reasoningContent.orEmpty(),
            finished = result.choices.first().finishReason != null,
            finishReason = result.choices.first().finishReason ?: "",
            imagePayload = setOf(),
        )
    }

    // A ping counts only when it is true. A false or absent ping, like a chunk with no recognised
    // field, becomes UnknownType.
    return result
        .ping
        ?.takeIf { it }
        ?.let {
            Message.Ping(
                parentId = parentId,
                localTime = localTime,
            )
        }
        ?: Message.UnknownType(
            parentId = parentId,
            localTime = localTime,
        )
}

/**
 * Returns null for every analytics, operation, web source, redirect, limit, ping or unknown
 * message, so only bot, user, system and file messages get a role, with file messages sent as
 * user. A user request's images are sent as the string form of their data, and imageData stays
 * null rather than an empty list when there are none.
 */
fun toNetworkMessage(
    message: Message,
): NetworkMessage? =
    when (message) {
        is Message.BotAnswer -> NetworkMessage(
            role = Role.ASSISTANT,
            content = message.text,
        )
        is Message.UserRequest -> NetworkMessage(
            role = Role.USER,
            content = message.text,
            imageData = message
                .imagePayload
                .map { ImageData(data = it.data.toString()) }
                .takeIf { it.isNotEmpty() },
        )
        is Message.SystemRequest -> NetworkMessage(
            role = Role.SYSTEM,
            content = message.text,
        )
        is Message.FileMessage -> NetworkMessage(
            role = Role.USER,
            content = message.text,
        )
        is Message.AnalyticsAnswer,
        is Message.OperationAnswer,
        is Message.WebSourcesAnswer,
        is Message.CreativeLabRedirect,
        is Message.LimitAnswer,
        is Message.Ping,
        is Message.UnknownType,
        -> null
    }
