/*
 * Turns chat events into a new list of chat items; every function returns a fresh list and never
 * changes the one passed in. New user requests and bot answers first go through filterAnswers,
 * which drops system items and any code interpreter stub, and drops operation answers after
 * reporting each one through a callback. The new item is then appended. Streamed bot chunks,
 * repeated operation answers and interpreter updates to the stub instead replace an existing item
 * at its current position. Every bot item is built by toBotAnswerItem, which renders markdown from
 * the answer text before the item is created.
 */
package app.chat3

import com.cyridex.lib_open_ai.client.CodeInterpreter
import com.cyridex.lib_open_ai.client.Message.BotAnswer
import com.cyridex.lib_open_ai.client.Message.OperationAnswer
import com.cyridex.lib_open_ai.client.Message.UserRequest
import kotlinx.coroutines.flow.first

suspend fun addBotAnswerItem(
    currentList: List<TimestampedItem>,
    rawAnswer: BotAnswer,
    isCompareButtonEnabled: Boolean,
    webSources: LinkedHashSet<String>,
    codeInterpreter: CodeInterpreter,
    isImageTransform: suspend () -> Boolean,
    isNotImageTransform: suspend () -> Boolean,
    onBotAnswer: suspend (BotAnswer) -> Unit,
    onOperationAnswer: suspend (OperationAnswer) -> Unit,
): List<TimestampedItem> {
    // Clearing the list first means a pending stub or operation answer is replaced by this answer
    // instead of sitting beside it.
    val list = currentList.filterAnswers(onOperationAnswer)
    val botAnswer = rawAnswer.copy(
        webSources = webSources,
        codeInterpreter = codeInterpreter,
    )
    // Each callback is awaited once, in this order, and its result is passed to the matching
    // toBotAnswerItem parameter.
    val isNotTr = isImageTransform()
    val isFromCache = isNotImageTransform()
    val rawBotMessageItem = botAnswer.toBotAnswerItem(
        isCompareButtonEnabled = isCompareButtonEnabled,
        isImageTransform = isNotTr,
        isNotImageTransform = isFromCache,
    )
    // The callback receives the copy that carries the given web sources and interpreter, not
    // rawAnswer.
    onBotAnswer(rawBotMessageItem.botAnswer)
    return list + rawBotMessageItem
}

suspend fun addInterpreterStubAnswer(
    list: List<TimestampedItem>,
    message: String,
    timestamp: Long,
    codeInterpreter: CodeInterpreter,
): List<TimestampedItem> {
    val isFromCache = false
    val stubId = "code_interpreter_stub_answer"
    // The stub is recognised only by this fixed id, and only the first match is used.
    val stubAnswer = list.firstOrNull { item ->
        item is BotMessageItem && item.botAnswer.id == stubId
    }
    stubAnswer?.also { botAnswer ->
        val index = list.indexOf(botAnswer)
        if (index != -1) {
            return list
                .toMutableList()
                .apply {
                    val rawBotAnswer = botAnswer as BotMessageItem
                    val currentBotAnswer = rawBotAnswer.botAnswer
                    val updatedBotAnswer = currentBotAnswer.copy(
                        codeInterpreter = currentBotAnswer.codeInterpreter?.append(codeInterpreter) ?: codeInterpreter
                    )
                    // The replacement is inserted after the old item and the old one is then
                    // removed, so it keeps its position. For example, [a, stub, b] at index 1
                    // becomes [a, stub, stub', b] and then [a, stub', b].
                    add(index + 1, rawBotAnswer.copy(botAnswer = updatedBotAnswer))
                    removeAt(index)
                }
                .toList()
        }
        return list
    }

    // Code interpreter stub answer
    val rawBotAnswer = BotAnswer(
        timestamp = timestamp,
        id = "code_interpreter_stub_answer",
        model = message,
        text = "",
        lastConversationId = 0,
        reasoningText = "",
        finished = false,
        encoding = "",
        systemId = null,
        webSources = emptySet(),
        codeInterpreter = codeInterpreter,
    )
    // A freshly created stub is always marked as not from cache and as not an image transform.
    val rawMessageItem = rawBotAnswer.toBotAnswerItem(
        isCompareButtonEnabled = true,
        isImageTransform = false,
        isNotImageTransform = isFromCache,
    )
    return list + rawMessageItem
}

suspend fun addOperationAnswer(
    list: List<TimestampedItem>,
    rawAnswer: OperationAnswer,
    onNewAnswer: suspend (OperationAnswer) -> Unit,
    onReloadAnswer: suspend (OperationAnswer) -> Unit,
): List<TimestampedItem> {
    // Only the first operation item is looked at, so at most one of them is ever updated.
    val answer = list
        .firstOrNull { item -> item is OperationMessageItem }
        ?.let { item ->
            item as OperationMessageItem
        }
    return answer?.let { operationItem ->
        val index = list
            .indexOf(operationItem)
        if (index != -1) {
            val copyOperationAnswer = operationItem
                .operationAnswer
                .copy(text = rawAnswer.text)
            // The reload callback runs before the rebuilt list is returned.
            onReloadAnswer(copyOperationAnswer)
            list
                .toMutableList()
                .apply {
                    add(
                        index = index + 1,
                        element = OperationMessageItem(
                            operationAnswer = copyOperationAnswer,
                        ),
                    )
                    removeAt(index)
                }
                .toList()
        } else {
            list
        }
    } ?: list.toMutableList()
        .apply {
            add(
                element = OperationMessageItem(
                    operationAnswer = rawAnswer,
                ),
            )
        }
        .toList().also {
            onNewAnswer(rawAnswer)
        }
}

suspend fun addUserRequest(
    list: List<TimestampedItem>,
    request: UserRequest,
    onOperationAnswer: suspend (OperationAnswer) -> Unit,
): List<TimestampedItem> {
    val lastList = list
        .filterAnswers(onOperationAnswer)
    // The request timestamp becomes the message id, so two requests with the same timestamp share
    // an id.
    val stringId = request
        .timestamp
        .toString()
    val userMessageItem = UserMessageItem(
        messageId = stringId,
        message = request,
        isSelected = false,
    )
    return lastList + userMessageItem
}

suspend fun List<TimestampedItem>.filterAnswers(
    onOperationAnswer: suspend (OperationAnswer) -> Unit,
): List<TimestampedItem> {
    val correctedList = filterNot { item ->
        item is SystemMessageItem
    }

    // Report every operation answer before it is dropped from the list
    correctedList.map { item ->
        item as? MessageItem
    }.forEach { item ->
        val nullOrAnswer = item?.message as? OperationAnswer
        nullOrAnswer?.let { answer ->
            onOperationAnswer(answer)
        }
    }

    // This second pass removes the operation answers reported above, so each one is reported
    // exactly once before it disappears.
    return correctedList
        .filterNot { item ->
            item is MessageItem && item.message is OperationAnswer
        }
        .filterNot { item ->
            val stubId = "code_interpreter_stub_answer"
            // Items that are not bot messages are always kept.
            val botAnswer = item as? BotMessageItem ?: return@filterNot false

            botAnswer.botAnswer.id == stubId
        }
}

suspend fun BotAnswer.toBotAnswerItem(
    isCompareButtonEnabled: Boolean,
    isImageTransform: Boolean,
    isNotImageTransform: Boolean,
): BotMessageItem {
    // Suspends until the flow built from the text emits for the first time, and uses that emission
    // as the rendered state.
    val markdownState = text.asFlow()
        .toMarkdownState()
        .first()
    return BotMessageItem(
        botAnswer = this,
        markdownState = markdownState,
        textCodeInterpreter = codeInterpreter?.toCodeInterpreter(),
        isSpeaking = false,
        isCompareEnabled = isCompareButtonEnabled,
        isImageTransform = isImageTransform,
        isFromCache = isNotImageTransform,
        isNewAnswer = true,
    )
}

suspend fun updateBotAnswer(
    list: List<TimestampedItem>,
    rawAnswer: BotAnswer,
    isCompareButtonEnabled: Boolean,
    webSources: LinkedHashSet<String>,
    codeInterpreter: CodeInterpreter,
    onBotAnswer: suspend (BotAnswer) -> Unit,
): List<TimestampedItem>? = with(list) {
    // Returns null when no bot item has this id, so the caller can tell a new answer from a
    // continuation.
    val botAnswer = filterIsInstance<BotMessageItem>()
        .firstOrNull {
            it.botAnswer.id == rawAnswer.id
        }
        ?: return null
    val answer = botAnswer.botAnswer
    val index = indexOf(botAnswer)
    // The item was taken from this list, so the index lookup is expected to succeed.
    if (index == -1) return this@with
    return toMutableList().apply {
        // Text and reasoning text are joined through concatTwo, finished comes from the incoming
        // chunk, and web sources become the union of the old and new sets.
        val text = answer.text.concatTwo(
            rawAnswer.text
        )
        val reasoningText = answer.reasoningText.concatTwo(
            rawAnswer.reasoningText
        )
        val newBotAnswer = answer.copy(
            text = text,
            reasoningText = reasoningText,
            finished = rawAnswer.finished,
            webSources = answer.webSources + webSources,
            codeInterpreter = answer.codeInterpreter?.append(codeInterpreter) ?: codeInterpreter,
        )
        // The callback receives the merged answer before the list item is replaced.
        onBotAnswer(newBotAnswer)
        // Markdown is rendered again from the full joined text, not from the chunk alone.
        val markdownState = text.asFlow()
            .toMarkdownState()
            .first()
        // The same insert-then-remove step keeps the updated answer at its original position.
        add(
            index = index + 1,
            element = botAnswer.copy(
                botAnswer = newBotAnswer,
                markdownState = markdownState,
                textCodeInterpreter = codeInterpreter.toCodeInterpreter(),
                isCompareEnabled = isCompareButtonEnabled,
            ),
        )
        removeAt(index)
    }.toList()
}
