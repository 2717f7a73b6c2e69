/*
 * Converts between the client library's chat Message types and database entity types. Bot answers,
 * user requests, web sources and code-interpreter results become entities, and stored text files
 * and web source entities turn back into messages. The functions copy fields and share no state.
 * Callers supply the database id and the answer and chat ids that link child rows to their answer.
 */
package chat.mapper

import app.chat.db.BotAnswerEntity
import app.chat.db.CodeInterpreterEntity
import app.chat.db.TextFileEntity
import app.chat.db.UserRequest
import app.chat.db.WebSourceEntity
import app.chat.requests.CodeInterpreterState
import com.cyridex.lib_open_ai.client.CodeInterpreter
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource

/**
 * The image fields come from the optional visualization and are null when it is absent, in which
 * case imageTransform is false. Feedback is stored as its name string.
 */
internal fun toBotAnswerEntity(botAnswer: Message.BotAnswer, databaseId: Long): BotAnswerEntity {
    return BotAnswerEntity(
        databaseId = databaseId,
        chatId = botAnswer.chatId,
        id = botAnswer.id,
        timestamp = botAnswer.timestamp,
        remoteTimestamp = botAnswer.remoteTimestamp,
        text = botAnswer.text,
        reasoningText = botAnswer.reasoningText,
        finished = botAnswer.finished,
        finishReason = botAnswer.finishReason,
        imageGenerationId = botAnswer.visualization?.imageGenerationId,
        imageGetUrl = botAnswer.visualization?.getUrl,
        imageDelUrl = botAnswer.visualization?.delUrl,
        imageSource = botAnswer.visualization?.imageSource,
        feedback = botAnswer.feedback?.name,
        imageTransform = (botAnswer.visualization?.isImageTransform ?: false),
    )
}

internal fun toUserRequestEntity(userRequest: Message.UserRequest, databaseId: Long): UserRequest {
    return UserRequest(
        databaseId = databaseId,
        chatId = userRequest.chatId,
        timestamp = userRequest.timestamp,
        text = userRequest.text,
        displayText = userRequest.displayText,
        translateFrom = userRequest.translateFrom,
        translateTo = userRequest.translateTo
    )
}

/**
 * Maps each source in iteration order with the same answer and chat ids. An empty input gives an
 * empty list.
 */
fun toWebSourceEntities(
    webSource: Iterable<WebSource>,
    botAnswerId: String,
    chatId: String,
): List<WebSourceEntity> {
    return webSource.map { toWebSourceEntity(it, botAnswerId, chatId) }
}

fun toWebSourceEntity(
    webSource: WebSource,
    botAnswerId: String,
    chatId: String,
): WebSourceEntity {
    // The bot answer id is stored as requestId, which links the source to its answer.
    return WebSourceEntity(
        title = webSource.title,
        url = webSource.url,
        displayLink = webSource.displayLink,
        iconUrl = webSource.iconUrl,
        requestId = botAnswerId,
        chatId = chatId,
    )
}

fun toCodeInterpreterEntity(
    codeInterpreter: CodeInterpreter,
    botAnswerId: String,
    chatId: String,
    databaseId: Long,
): CodeInterpreterEntity? {
    // The entity is always built, but it is returned only when the interpreter state is not EMPTY.
    // Otherwise the result is null.
    return CodeInterpreterEntity(
        databaseId = databaseId,
        requestId = botAnswerId,
        chatId = chatId,
        code = codeInterpreter.code,
        result = codeInterpreter.result,
        error = codeInterpreter.error
    ).takeIf { codeInterpreter.state != CodeInterpreterState.EMPTY }
}

fun toFileMessage(
    file: TextFileEntity,
    text: String,
    cachedWebSource: WebSource?,
): Message.FileMessage? {
    // A stored source of "PDF" maps to DOC_MASTER. Any other string must match a Source constant
    // name exactly. An unknown name makes valueOf throw, runCatching turns that into null, and the
    // function then returns null.
    val source = when (file.source) {
        "PDF" -> Message.FileMessage.Source.DOC_MASTER
        else -> runCatching { Message.FileMessage.Source.valueOf(file.source) }.getOrNull()
    } ?: return null

    return Message.FileMessage(
        chatId = file.chatId,
        timestamp = file.timestamp,
        text = text,
        fileTextId = file.textId,
        fileName = file.fileName,
        tokens = file.tokens,
        src = source,
        cachedWebSource = cachedWebSource
    )
}

/**
 * Copies the four fields that WebSource shares with the entity. requestId and chatId are dropped.
 */
fun WebSourceEntity.toWebSource(): WebSource {
    return WebSource(
        title = title,
        url = url,
        displayLink = displayLink,
        iconUrl = iconUrl
    )
}
