/*
 * Converts chat messages between the client's Message types and the database entities, in both
 * directions. On writing, new rows get 0L ids and fixed defaults for columns that the message does
 * not supply. On reading, messages are rebuilt with defaults for what the database does not keep.
 * Round trips lose data: for example, a request keeps only its first image, and a bot answer comes
 * back without its code interpreter.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import app.chat.db.BotAnswerEntity
import app.chat.db.TextFileEntity
import app.chat.db.UserRequestEntity
import app.chat.db.WebSourceEntity
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource

/**
 * Only the first ImageMessagePayload's URI is stored, as a string, so a request with two images is
 * saved with the first one's URI only.
 */
fun Message.UserRequest.userRequestToEntity(
    id: Long = 0L,
): UserRequestEntity {
    // Every new entity gets 0L and false for those fields.
    return UserRequestEntity(
        id,
        timestamp,
        text,
        displayText,
        chatId,
        translateFrom,
        translateTo,
        0L,
        false,
        payload.filterIsInstance<ImageMessagePayload>().firstOrNull()?.imageUri?.toString(),
    )
}

/**
 * The local id defaults to 0L, while this.id, the answer's own id, goes into the second field.
 * Feedback is stored by its enum name. A missing visualization leaves its columns null and
 * isImageTransform false.
 */
fun Message.BotAnswer.botAnswerToEntity(
    id: Long = 0L,
): BotAnswerEntity {
    return BotAnswerEntity(
        id,
        this.id,
        chatId,
        timestamp,
        remoteTimestamp,
        text,
        reasoningText,
        finished,
        finishReason,
        0,
        0L,
        visualization?.imageGenerationId,
        visualization?.getUrl,
        visualization?.delUrl,
        visualization?.imageSource,
        feedback?.name,
        visualization?.isImageTransform ?: false,
    )
}

/**
 * A visualization is rebuilt only when a getUrl was stored, and the passed-in sources are
 * collected into a set, so duplicates collapse. A stored feedback name that matches no constant
 * becomes null instead of throwing.
 */
fun BotAnswerEntity.toMessage(sources: List<WebSource>): Message.BotAnswer {
    return Message.BotAnswer(
        id = remoteId,
        chatId = chatId,
        timestamp = timestamp,
        text = text,
        remoteTimestamp = remoteTimestamp,
        reasoningText = reasoningText.orEmpty(),
        finished = finished,
        finishReason = finishReason,
        visualization = visualizationGetUrl?.let {
            Message.BotAnswer.Visualization(
                getUrl = it,
                delUrl = visualizationDelUrl,
                imageGenerationId = imageGenerationId,
                isImageTransform = isImageTransform,
                imageSource = visualizationImageSource,
            )
        },
        webSources = sources.toSet(),
        codeInterpreter = null,
        feedback = feedback?.let { runCatching { Message.BotAnswer.Feedback.valueOf(it) }.getOrNull() },
    )
}

/**
 * The row id is 0L, and the answer and chat ids come from the caller; these link the source to its
 * answer.
 */
fun WebSource.webSourceToEntity(
    botAnswerId: String,
    chatId: String
): WebSourceEntity {
    return WebSourceEntity(
        0L,
        botAnswerId,
        chatId,
        title,
        url,
        displayLink,
        iconUrl
    )
}

/**
 * The entity's id, botAnswerId and chatId are dropped.
 */
fun WebSourceEntity.webSourceFromEntity(): WebSource {
    return WebSource(
        title,
        url,
        displayLink,
        iconUrl
    )
}

/**
 * A stored image URI is parsed back into a single ImageMessagePayload whose second argument is
 * null; with no URI, the payload list is empty.
 */
fun UserRequestEntity.toUserRequest(): Message.UserRequest {
    return Message.UserRequest(
        chatId,
        text,
        timestamp,
        displayText,
        listOfNotNull(imageUri?.let { ImageMessagePayload(Uri.parse(it), null) }),
        translateFrom,
        translateTo,
    )
}

/**
 * The source is stored by its enum name, which toFileMessage reads back with valueOf.
 */
fun Message.FileMessage.fileMessageEntityToEntity(): TextFileEntity {
    return TextFileEntity(0L, timestamp, textId, fileName, chatId, source.name, tokens)
}

fun TextFileEntity.toFileMessage(
    text: String,
    resources: Resources,
    webSource: WebSource?,
): Message.FileMessage? {
    // "PDF" is mapped to DOC_MASTER by hand; other values must match a constant's name exactly, or
    // valueOf throws and the message is dropped as null.
    val sourceEnum = if (this.source == "PDF") {
        Message.FileMessage.Source.DOC_MASTER
    } else {
        runCatching { Message.FileMessage.Source.valueOf(this.source) }.getOrNull()
    } ?: return null
    // text is the argument to the title format string.
    val webText = resources.getString(sourceEnum.surrounder, text)
    return Message.FileMessage(
        chatId,
        timestamp,
        webText,
        textId,
        fileName,
        sourceEnum,
        tokens,
        webSource,
    )
}
