/*
 * Keeps the chat context in memory as text chunks with token counts, dropping the oldest chunks so
 * that history, reserved system tokens and the new chunk stay below 4097. User text gets a
 * two-newline prefix unless history is cleared, and get joins all chunks into one prompt.
 */
package com.cyridex.feature_chat.domain.impl

import chatdomain.ChatHistoryInteractor
import message.BotMessage
import timber.log.Timber
import tokenizer.Tokenizer

class ChatHistoryInteractorImpl(private val tokenizer: Tokenizer) : ChatHistoryInteractor {

    private val messages = mutableListOf<MessageItem>()
    private var systemTokens = 0

    override fun setSystemTokens(systemTokens: Int) {
        this.systemTokens = systemTokens
    }

    private fun addMessage(tokensNumber: Int, text: String) {
        fun getHistoryTokens() = messages.sumOf { it.tokensNumber }

        // Drop the oldest messages until the history fits into the token limit
        while (getHistoryTokens() + systemTokens + tokensNumber >= 4097) {
            if (messages.isNotEmpty()) {
                messages.removeAt(0)
            } else {
                break
            }
        }
        messages.add(MessageItem(text, tokensNumber))
    }

    override suspend fun add(newText: String, clearHistory: Boolean) {
        val newMessages: String

        if (!clearHistory) {
            newMessages = "\n\n$newText"
        } else {
            messages.clear()
            newMessages = newText
        }
        // Tokens are counted on the bare text, so the two-newline prefix is not included.
        val tokensNumber = tokenizer.countTokens(newText)
        Timber.tag("TOKENS").d("User tokens: $tokensNumber")
        addMessage(tokensNumber, newMessages)
    }

    override fun addBotMessage(botMessage: BotMessage) {
        val message = botMessage.text
        val tokensNumber = botMessage.tokens
        Timber.tag("TOKENS").d("Bot tokens: $tokensNumber")
        addMessage(tokensNumber, message)
    }

    override fun get(): String {
        return messages.joinToString("") { it.text }
    }

    data class MessageItem(
        val text: String,
        val tokensNumber: Int,
    )
}
