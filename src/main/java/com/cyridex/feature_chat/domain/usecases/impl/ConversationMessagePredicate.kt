/*
 * Predicate that keeps only bot answers and user requests, so system requests and file messages
 * are rejected.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat2.MessageItem
import com.cyridex.lib_open_ai.client.Message

object ConversationMessagePredicate : (MessageItem) -> Boolean {
    override fun invoke(item: MessageItem): Boolean =
        item.message is Message.BotAnswer || item.message is Message.UserRequest
}
