package app.mapping

import android.content.res.Resources
import android.net.Uri
import app.chat.storage.BotAnswerEntity
import app.chat.storage.TextFileEntity
import app.chat.storage.UserRequestEntity
import app.chat.storage.WebSourceEntity
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource

fun Message.UserRequest.userRequestToEntity(
    id: Long,
): UserRequestEntity {
    // Every new entity gets 0L and false for those fields; a null imageUri is stored as null.
    return UserRequestEntity(
        id,
        chatId,
        text,
        remoteId,
        0L,
        false,
        imageUri?.toString()
    )
}

fun Message.BotAnswer.botAnswerToEntity(
    id: Long
): BotAnswerEntity {
    // The single timestamp fills both time fields.
    return BotAnswerEntity(
        id,
        remoteId,
        text,
        timestamp,
        timestamp,
        requestId,
        isFinished,
        finishReason,
        0,
        0L,
        visualization?.link,
        visualization?.id,
        visualization?.type,
    )
}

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
        link,
        imageUrl
    )
}

/**
 * The entity's id, botAnswerId and chatId are dropped.
 */
fun WebSourceEntity.webSourceFromEntity(): WebSource {
    return WebSource(
        title,
        url,
        link,
        imageUrl
    )
}

fun UserRequestEntity.toUserRequest(): Message.UserRequest {
    return Message.UserRequest(
        remoteId,
        text,
        chatId,
        runCatching { Uri.parse(this.imageUri) }.getOrNull()
    )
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
    val webText = resources.getString(sourceEnum.titleRes, text)
    return Message.FileMessage(
        remoteId,
        timestamp,
        webText,
        fileName,
        fileUri,
        sourceEnum,
        size,
        webSource,
    )
}
