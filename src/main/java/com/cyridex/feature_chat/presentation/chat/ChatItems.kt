package com.cyridex.feature_chat.presentation.chat

import android.text.Spanned
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.BotMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.FileMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.OperationMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.UserMessageItem
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Prompt
import unnamed.AdPlacement
import unnamed.Loading
import unnamed.SuggestionPosition

// How the chat's messages become its list items, and where the suggestions stand among them.

internal fun mapUserRequest(request: Message.UserRequest): ChatItem = UserMessageItem(request.timestamp.toString(), request, false)

internal fun mapBotAnswer(answer: Message.BotAnswer, spannedText: Spanned, settingsEnabled: Boolean, autoPlay: Boolean, isCompareEnabled: Boolean): ChatItem =
    BotMessageItem(answer, Loading(), spannedText, isSpeaking = autoPlay, inProgress = !answer.finished, isCompareEnabled = isCompareEnabled)

internal fun mapFileMessage(message: Message.FileMessage, questions: List<Prompt>): ChatItem = when (message.source) {
    Message.FileMessage.Source.DOC_MASTER -> FileMessageItem.DocMasterMessageItem(message, questions)
    Message.FileMessage.Source.YOUTUBE -> FileMessageItem.YoutubeMessageItem(message, questions)
    Message.FileMessage.Source.URL_MASTER -> FileMessageItem.UrlMasterMessageItem(message, questions)
}

internal fun mapOperationAnswer(answer: Message.OperationAnswer): ChatItem = OperationMessageItem(answer)

/** Items in time order. */
internal fun groupItems(items: List<ChatItem>): List<ChatItem> = items.sortedBy { it.timestamp }

/** Drops the items of operations in progress and the answers not yet begun, deleting their messages. */
internal suspend fun removeLoadingItems(items: List<ChatItem>, delete: suspend (Message) -> Unit): List<ChatItem> {
    val loading = items.filter { it is OperationMessageItem || (it is BotMessageItem && it.inProgress && it.botAnswer.text.isEmpty()) }
    loading.forEach { delete((it as ChatItem.MessageItem).message) }
    return items - loading.toSet()
}

/**
 * Adds the request at the end, after dropping the answers in progress that it follows, deleting their messages;
 * the earlier answers no longer offer compare, which stays with the last answer.
 */
internal suspend fun appendUserRequest(items: List<ChatItem>, request: Message.UserRequest, delete: suspend (Message) -> Unit): List<ChatItem> =
    removeLoadingItems(items, delete).map { if (it is BotMessageItem) it.copy(isCompareEnabled = false) else it } + mapUserRequest(request)

internal fun removeMessagesByTimestamp(items: List<ChatItem>, timestamps: Set<String>): List<ChatItem> =
    items.filterNot { (it is ChatItem.MessageItem && it.message.timestamp.toString() in timestamps) || (it is ChatItem.ContextAdItem && it.request.requestKey in timestamps) }

/** Suggestions only for users without a subscription, in plain chats. */
internal fun areSuggestionsAvailable(chatType: ChatType, hasSubscription: Boolean, isFileChat: Boolean): Boolean =
    !hasSubscription && !isFileChat && chatType != ChatType.TRANSLATOR

internal fun removeSuggestions(items: List<ChatItem>): List<ChatItem> = items.filterNot { it is ChatItem.ContextAdItem }

/** A suggestion built from the conversation: the last request and the last answer. */
internal fun buildSuggestionsItem(messages: List<Message>, position: SuggestionPosition, requestKey: String, answerId: String?): ChatItem? {
    val prompt = messages.filterIsInstance<Message.UserRequest>().lastOrNull()?.text ?: return null
    val answer = messages.filterIsInstance<Message.BotAnswer>().lastOrNull { answerId == null || it.id == answerId }
    val placement = AdPlacement.valueOf(position.name)
    return ChatItem.ContextAdItem(
        timestamp = messages.last().timestamp,
        id = "${placement.name}_$requestKey",
        request = ChatItem.ContextAdRequest(placement, prompt, answer?.text, messages, requestKey),
    )
}

internal fun buildAnswerSuggestionsItem(messages: List<Message>, position: SuggestionPosition, answerId: String): ChatItem? =
    buildSuggestionsItem(messages, position, answerId, answerId)

/** Puts a suggestion before the request with that timestamp (at the end when none has it). */
internal fun insertSuggestions(items: List<ChatItem>, suggestion: ChatItem?, requestTimestamp: Long): List<ChatItem> {
    if (suggestion == null) return items
    val index = items.indexOfFirst { it is UserMessageItem && it.userRequest.timestamp == requestTimestamp }
    return if (index < 0) items + suggestion else items.toMutableList().apply { add(index, suggestion) }
}

/** The answer's suggestions replace the ones it had: the prefix before it, the suffix after it. */
internal fun attachSuggestionsToAnswer(items: List<ChatItem>, answerId: String, prefix: ChatItem?, suffix: ChatItem?): List<ChatItem> {
    val kept = items.filterNot { it.id == prefix?.id || it.id == suffix?.id }
    val index = kept.indexOfFirst { it is BotMessageItem && it.botAnswer.id == answerId }
    if (index < 0) return kept
    return kept.toMutableList().apply {
        suffix?.let { add(index + 1, it) }
        prefix?.let { add(index, it) }
    }
}
