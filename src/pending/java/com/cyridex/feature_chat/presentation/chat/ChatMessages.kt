/*
 * Keeps the chat's item list, ordered newest first, in step with incoming messages: each function
 * takes the current list, returns a new one, and reports changes through the callbacks it is
 * given. New user requests, bot answers and operation answers go to the front, while streamed
 * chunks and operation updates replace an existing item in place. Before a user request or bot
 * answer is added, info messages, quick actions and operation answers are dropped, and each
 * dropped operation answer is reported first.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.presentation.chat.ChatItem.AssistantQuickActionsItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.CreativeLabBannerItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.InfoMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem
import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.MarkdownParser

/**
 * Returns the filtered list with a new bot item at its front; the two settings are read once per
 * call, and onBotAnswer gets the answer with the given web sources set, after any operation
 * answers have been reported.
 */
internal suspend fun List<ChatItem>.handleBotAnswer(
    answer: Message.BotAnswer,
    inProgress: Boolean,
    webSources: Set<Message.WebSource>,
    isCompareEnabled: suspend () -> Boolean,
    isReasoningCollapsed: suspend () -> Boolean,
    onBotAnswer: suspend (Message.BotAnswer) -> Unit,
    onOperationAnswer: suspend (Message.OperationAnswer) -> Unit,
) = filterOperationAnswers(onOperationAnswer)
    .let { filteredItems ->
        val botAnswer = answer.copy(webSources = webSources)

        listOf(
            buildBotAnswer(
                botAnswer,
                inProgress,
                isCompareEnabled(),
                isReasoningCollapsed()
            ).also { onBotAnswer(it.botAnswer) }
        ).plus(filteredItems)
    }

// Fills each creative lab banner with the text and images of the newest user request older than it;
// the list is newest first, so it is walked from the oldest end
internal fun List<ChatItem>.prepareMessages(): List<ChatItem> {
    // These carry the latest user request forward as the walk moves to newer items; a banner older
    // than every user request gets empty text and no images.
    var imagesStr: List<String> = emptyList()
    var textStr = ""
    return asReversed().map { item ->
        when (item) {
            is MessageItem.UserMessageItem -> {
                item.userRequest.also {
                    textStr = it.text
                    // Only the last ten image URIs of the request are kept.
                    imagesStr = it.imagePayload.map { data -> data.uri }
                        .takeLast(10)
                }
                item
            }

            is CreativeLabBannerItem -> {
                CreativeLabBannerItem(
                    id = item.id,
                    timestamp = item.timestamp,
                    requestText = textStr,
                    images = imagesStr
                )
            }

            else -> item
        }
    }.asReversed()
}

// Drops info and quick action items, reports every operation answer and then removes them too
internal suspend fun List<ChatItem>.filterOperationAnswers(
    onOperationAnswer: suspend (Message.OperationAnswer) -> Unit,
): List<ChatItem> = filterNot { it is InfoMessageItem || it is AssistantQuickActionsItem }
    .onEach {
        ((it as? MessageItem)?.message as? Message.OperationAnswer)?.let { answer ->
            onOperationAnswer(answer)
        }
    }
    .filterNot { it is MessageItem && it.message is Message.OperationAnswer }

// Appends a streamed chunk to the bot answer with the same id, keeping its position in the list
internal suspend fun List<ChatItem>.updateBotAnswer(
    answer: Message.BotAnswer,
    inProgress: Boolean,
    webSourcesList: Set<Message.WebSource>,
    onBotAnswer: suspend (Message.BotAnswer) -> Unit,
) = filterIsInstance<MessageItem.BotMessageItem>()
    .find { it.botAnswer.id == answer.id }
    ?.let { message ->
        val messageIndex = indexOf(message)

        // For example, text "Hel" plus chunk "lo" gives "Hello"; reasoning text is joined the same
        // way, web sources are merged as a set, and finished comes from the chunk alone. The whole
        // call returns null when no bot item has this id.
        val updatedAnswer = message.botAnswer.copy(
            text = message.botAnswer.text + answer.text,
            reasoningText = message.botAnswer.reasoningText + answer.reasoningText,
            finished = answer.finished,
            webSources = message.botAnswer.webSources + webSourcesList,
        ).also { onBotAnswer(it) }

        // Inserting after the old item and then removing it leaves the new item at messageIndex:
        // with index 2, the copy goes to 3 and shifts back to 2 once the old one is removed.
        toMutableList()
            .apply {
                // The markdown state is parsed from the whole accumulated text, and the call
                // suspends until the parser emits its first non-null state.
                add(
                    messageIndex + 1,
                    message.copy(
                        botAnswer = updatedAnswer,
                        inProgress = inProgress,
                        markdownState = MarkdownParser.toMarkdownState(updatedAnswer.text)
                            .filterNotNull()
                            .first(),
                    )
                )
                removeAt(messageIndex)
            }
            .toList()
    }

/**
 * Updates only the text of the first operation item, which is the newest, keeps its position and
 * reports it as replaced; if there is none, the answer becomes a new item at the front and is
 * reported as added.
 */
internal suspend fun List<ChatItem>.replaceOperationAnswer(
    answer: Message.OperationAnswer,
    onOperationAnswerAdd: suspend (Message.OperationAnswer) -> Unit,
    onOperationAnswerReplace: suspend (Message.OperationAnswer) -> Unit,
) = (firstOrNull { it is MessageItem.OperationMessageItem } as MessageItem.OperationMessageItem?)?.let {
    val updatedAnswer = it.operationAnswer
        .copy(text = answer.text)
        .also { onOperationAnswerReplace(it) }

    toMutableList()
        .apply {
            add(
                indexOf(it) + 1,
                MessageItem.OperationMessageItem(updatedAnswer)
            )
            remove(it)
        }
        .toList()
} ?: listOf(answer.toOperationItem())
    .plus(this)
    .also { onOperationAnswerAdd(answer) }

/**
 * The list is filtered before the request is placed at its front, so any operation answers are
 * reported first.
 */
internal suspend fun List<ChatItem>.addUserRequest(
    userRequest: Message.UserRequest,
    onOperationAnswer: suspend (Message.OperationAnswer) -> Unit,
) = listOf(userRequest.toUserItem()).plus(filterOperationAnswers(onOperationAnswer))

/**
 * Suspends until the markdown parser yields a non-null state for the answer text, then builds the
 * item from it and the given flags.
 */
internal suspend fun buildBotAnswer(
    answer: Message.BotAnswer,
    inProgress: Boolean,
    isCompareEnabled: Boolean,
    isReasoningCollapsed: Boolean,
) = MessageItem.BotMessageItem(
    botAnswer = answer,
    markdownState = MarkdownParser.toMarkdownState(answer.text)
        .filterNotNull()
        .first(),
    inProgress = inProgress,
    isCompareEnabled = isCompareEnabled,
    isReasoningCollapsed = isReasoningCollapsed,
)

/**
 * Items built here are never marked in progress.
 */
internal suspend fun Message.BotAnswer.toBotItem(
    isCompareEnabled: Boolean,
    isReasoningCollapsed: Boolean,
) = buildBotAnswer(this, false, isCompareEnabled, isReasoningCollapsed)

/**
 * The when has a branch for each source, and every file item keeps the whole message list passed
 * in.
 */
internal fun Message.FileMessage.toFileItem(
    messages: List<ChatItem>,
) = when (source) {
    Message.FileMessage.Source.DOC_MASTER -> MessageItem.FileMessageItem.DocMasterMessageItem(
        message = this,
        allMessages = messages,
    )

    Message.FileMessage.Source.YOUTUBE -> MessageItem.FileMessageItem.YoutubeMessageItem(
        message = this,
        allMessages = messages,
    )

    Message.FileMessage.Source.URL_MASTER -> MessageItem.FileMessageItem.UrlMasterMessageItem(
        message = this,
        allMessages = messages,
    )
}

internal fun Message.OperationAnswer.toOperationItem() = MessageItem.OperationMessageItem(
    operationAnswer = this,
)

/**
 * The item's id is the request's timestamp as a string, and it starts expanded.
 */
internal fun Message.UserRequest.toUserItem() = MessageItem.UserMessageItem(
    id = timestamp.toString(),
    userRequest = this,
    isCollapsed = false
)
