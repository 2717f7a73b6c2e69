/*
 * Predicate that accepts only items whose message is a Message.SystemRequest.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat2.MessageItem
import com.cyridex.lib_open_ai.client.Message

object SystemRequestItemPredicate : (MessageItem) -> Boolean {
    override fun invoke(item: MessageItem): Boolean = item.message is Message.SystemRequest
}
