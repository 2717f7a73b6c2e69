/*
 * Matches items whose msg is a bot answer with the given answer's id; other message types compare
 * null against that id.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat2.MessageItem
import com.cyridex.lib_open_ai.client.Message

class SameBotAnswerPredicate(
    private val answer: Message.BotAnswer,
) : (MessageItem) -> Boolean {
    override fun invoke(item: MessageItem): Boolean =
        item.msg.let { it as? Message.BotAnswer }?.id == answer.id
}
