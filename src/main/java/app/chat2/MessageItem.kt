/*
 * Pairs a chat message with the number of tokens recorded for it.
 */
package app.chat2

import com.cyridex.lib_open_ai.client.Message

data class MessageItem(
    val message: Message,
    val tokensNumber: Int,
)
