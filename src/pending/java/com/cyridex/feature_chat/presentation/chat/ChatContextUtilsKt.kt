/*
 * Builds context-ad requests from chat messages and adds or removes the matching ad items in a
 * list of chat items, plus one check for whether an image upload is allowed. A request is keyed by
 * its placement prefix and a request id. Both insert functions use that key to find an ad already
 * in the list, so calling them again adds no duplicates. Each ad item's requestId is "context_ad_"
 * followed by that key.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.Message
import unnamed.ContextAdPlacement

fun createRequestContext(
    messages: List<Message>,
    placement: ContextAdPlacement,
    requestId: String,
    aiText: String?,
): ChatItem.ContextAdRequest? {
    // Only the first user request is used; with none, or when its text is null or blank, no ad
    // request is made.
    val request = messages.filterIsInstance<Message.UserRequest>().firstOrNull() ?: return null
    val contextText = request.text?.takeIf { it.isNotBlank() } ?: return null
    // A prefix "p" and requestId "42" give requestKey "p_42".
    return ChatItem.ContextAdRequest(
        placement = placement,
        contextText = contextText,
        aiText = aiText,
        messages = messages,
        requestKey = "${placement.prefix}_${requestId}",
    )
}

fun createBotAnswerContext(
    messages: List<Message>,
    placement: ContextAdPlacement,
    requestId: String,
): ChatItem.ContextAdRequest? {
    // aiText is null when there is no bot answer or its text is blank, but a request is still
    // built if a user request with text exists.
    val botAnswer = messages.filterIsInstance<Message.BotAnswer>().firstOrNull()
    val aiText = botAnswer?.text?.takeIf { it.isNotBlank() }
    return createRequestContext(messages, placement, requestId, aiText = aiText)
}

/**
 * Places the given context ad requests around the bot message with [botAnswerId],
 * skipping requests whose ad item is already in the list.
 */
fun insertContextAds(
    items: List<ChatItem>,
    botAnswerId: String,
    prefixRequest: ChatItem.ContextAdRequest?,
    suffixRequest: ChatItem.ContextAdRequest?,
): List<ChatItem> {
    if (items.isEmpty()) return items

    val hasPrefix = prefixRequest?.let { request ->
        items.any { it is ChatItem.ContextAdItem && it.request?.requestKey == request.requestKey }
    } ?: false
    val hasSuffix = suffixRequest?.let { request ->
        items.any { it is ChatItem.ContextAdItem && it.request?.requestKey == request.requestKey }
    } ?: false

    val botAnswerExists = items.any { item ->
        (item as? ChatItem.MessageItem.BotMessageItem)?.botAnswer?.id == botAnswerId
    }
    // Without a bot message carrying this id, the list is returned as it was and no ad is placed.
    if (!botAnswerExists) return items

    val result = mutableListOf<ChatItem>()
    // The prefix ad goes just before, and the suffix ad just after, each bot message with the id,
    // and both take that message's timestamp.
    items.forEach { item ->
        if ((item as? ChatItem.MessageItem.BotMessageItem)?.botAnswer?.id == botAnswerId) {
            if (prefixRequest != null && !hasPrefix) {
                result.add(
                    ChatItem.ContextAdItem(
                        ts = item.ts,
                        requestId = "context_ad_${prefixRequest.requestKey}",
                        request = prefixRequest,
                    ),
                )
            }
            result.add(item)
            if (suffixRequest != null && !hasSuffix) {
                result.add(
                    ChatItem.ContextAdItem(
                        ts = item.ts,
                        requestId = "context_ad_${suffixRequest.requestKey}",
                        request = suffixRequest,
                    ),
                )
            }
        } else {
            result.add(item)
        }
    }
    return result
}

fun addContextAd(
    items: List<ChatItem>,
    request: ChatItem.ContextAdRequest?,
    ts: Long,
): List<ChatItem> {
    // A null request or a key already in the list leaves the list unchanged; otherwise the new ad
    // goes at the front.
    if (request == null) return items
    val exists = items.any { it is ChatItem.ContextAdItem && it.request?.requestKey == request.requestKey }
    if (exists) return items
    return listOf(
        ChatItem.ContextAdItem(
            ts = ts,
            requestId = "context_ad_${request.requestKey}",
            request = request,
        ),
    ) + items
}

/**
 * Drops every ad item and clears the ad request on follow-up items, returning a new ArrayList.
 */
fun removeContextAds(items: List<ChatItem>): ArrayList<ChatItem> {
    return items.mapNotNullTo(ArrayList()) { item ->
        when (item) {
            is ChatItem.ContextAdItem -> null
            is ChatItem.FollowUpItem -> item.copy(contextAdRequest = null)
            else -> item
        }
    }
}

fun removeContextAdsByKey(
    items: List<ChatItem>,
    requestKeys: Set<String>,
): List<ChatItem> {
    if (requestKeys.isEmpty()) return items
    // The keys are raw request ids, so they get the PREFIX placement's prefix first: id "7"
    // matches requestKey "<prefix>_7". Only PREFIX-placement ads are removed.
    val prefixedKeys = requestKeys.mapTo(mutableSetOf()) { key -> "${ContextAdPlacement.PREFIX.prefix}_$key" }
    return items.filterNot { item ->
        item is ChatItem.ContextAdItem && item.request.placement == ContextAdPlacement.PREFIX && item.request.requestKey in prefixedKeys
    }
}

fun canUploadImage(
    type: ChatType,
    isBusy: Boolean,
    isImageUploadOnly: Boolean,
): Boolean {
    // Assistant and translator chats never allow uploads and image-upload chats do. Other types
    // allow them unless isImageUploadOnly is set, and a busy chat never allows them.
    val allowedByType = when (type) {
        ChatType.ASSISTANT, ChatType.TRANSLATOR -> false
        ChatType.IMAGE_UPLOAD -> true
        else -> !isImageUploadOnly
    }
    return !isBusy && allowedByType
}
