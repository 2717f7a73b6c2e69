/*
 * Matches items whose message equals the given one; == defers to Message's own equals.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat2.MessageItem
import com.cyridex.lib_open_ai.client.Message

class MessageMatcher(
    private val message: Message,
) : (MessageItem) -> Boolean {
    override fun invoke(item: MessageItem): Boolean = item.message == message
}
