/*
 * Selector that returns the Message wrapped by an item, unchanged.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat2.MessageItem
import com.cyridex.lib_open_ai.client.Message

object MessageSelector : (MessageItem) -> Message {
    override fun invoke(item: MessageItem): Message = item.message
}
